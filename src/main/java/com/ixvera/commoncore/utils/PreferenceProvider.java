/*
 * Persists app settings and user session values as key–value pairs in Android SharedPreferences.
 * It offers one typed setter and getter per key, plus a generic put and get. The per-key methods
 * all read and write the context's default preferences file. put and get use a separately named
 * private file, so a value written by one family is not seen by the other. Each per-key setter
 * opens its own editor and commits synchronously, and each per-key getter supplies a fallback that
 * is returned while the key has never been written.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

public class PreferenceProvider {
    /**
     * Cached handle to the named file. The first put call opens it and later put calls reuse it,
     * whatever context they pass; get does not use it.
     */
    private SharedPreferences sp;
    /**
     * Static, so the editor from the most recent put call is shared by every instance; the per-key
     * setters use local editors instead.
     */
    private static Editor editor;
    /**
     * Name of the file used only by put and get; the per-key methods never touch it.
     */
    public final String SP_NAME = "mioapin_config";
    /**
     * MODE_PRIVATE limits the named file to this app's own user id.
     */
    public final int SP_MODE = Context.MODE_PRIVATE;
    /**
     * Context whose default preferences file backs every per-key setter and getter; put and get
     * use their own context argument instead.
     */
    private Context context;

    public PreferenceProvider(Context context){
        this.context = context;
    }

    /**
     * Pattern shared by the per-key setters: fetch the default preferences, write one key, and
     * commit. commit blocks until the write reaches storage, and its boolean result is discarded
     * here, so a failed write is not reported to the caller.
     */
    public void setPhoto(String photo){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("photo", photo);
        editor.commit();
    }

    public String getPhoto(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("photo","");
    }

    public void setUserName(String userName){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("username", userName);
        editor.commit();
    }

    public String getUserName(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("username","");
    }

    public void setIsAgree(String isAgree){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("agree", isAgree);
        editor.commit();
    }
    
    /**
     * Returns false until setIsFirstInstall has run once, then true from then on, since nothing in
     * this class writes false to this key.
     */
    public boolean getIsFirstInstall(){
    	return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_first_start", false);
    }
    
    /**
     * Takes no argument and always writes true, so through this class the flag can be set but
     * never cleared.
     */
    public void setIsFirstInstall() {
    	Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
    	editor.putBoolean("is_first_start", true);
    	editor.commit();
	}

    /**
     * Read back as a string, as setIsAgree stored it, so callers compare text; the fallback is the
     * empty string.
     */
    public String getIsAgree(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("agree","");
    }

    public void setCityCode(String cityCode){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("cityCode", cityCode);
        editor.commit();
    }

    public String getCityCode(){
        // Falls back to the fixed code "1756" rather than the empty string when no city code has
        // been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("cityCode","1756");
    }

    public void setLatitude(String latitude){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Key is "Latitude" with a capital L, as is "Longitude" below; SharedPreferences keys are
        // case-sensitive, so a lower-case lookup finds nothing.
        editor.putString("Latitude", latitude);
        editor.commit();
    }

    public String getLatitude(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("Latitude","");
    }

    public void setIsBindWx(String isBindWx){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("bindWx", isBindWx);
        editor.commit();
    }

    public String getIsBindWx(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("bindWx","");
    }

    public void setRealAuth(String isAuth){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("realAuth", isAuth);
        editor.commit();
    }

    public String getRealAuth(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("realAuth","");
    }

    public void setHxName(String userName){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("hxName", userName);
        editor.commit();
    }

    public String getHxName(){
        // Unlike most getters here, falls back to a fixed non-empty value, "10000000000", when
        // nothing has been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("hxName","10000000000");
    }

    public void setHxPwd(String userName){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("hxPwd", userName);
        editor.commit();
    }

    public String getHxPwd(){
        // Falls back to a fixed non-empty literal, so an empty return only happens after an empty
        // string was stored explicitly.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("hxPwd","YOUR_HX_PASSWORD");
    }

    /**
     * Stored as a string under "isPayPwd", a separate key from the boolean "close_pwd" written by
     * setClosePayPwd.
     */
    public void setIsPayPwd(String isPayPwd){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("isPayPwd", isPayPwd);
        editor.commit();
    }

    public String getIsPayPwd(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("isPayPwd","");
    }

    public void setAddress(String address){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("address", address);
        editor.commit();
    }

    public String getAddress(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("address","");
    }

    public void setLongitude(String longitude){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("Longitude", longitude);
        editor.commit();
    }

    public String getLongitude(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("Longitude","");
    }

    public void setId(String id){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("id", id);
        editor.commit();
    }

    public String getId(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("id","");
    }

    //uid
    public void setUId(String id){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("uid", id);
        editor.commit();
    }

    public String getUId(){
        // Falls back to "0" instead of the empty string, so an unset uid still reads as a number.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("uid","0");
    }

    public void setUserType(String userType){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("userType", userType);
        editor.commit();
    }

    public String getUserType(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("userType","");
    }

    public void setMobile(String mobile){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("mobile", mobile);
        editor.commit();
    }

    public String getMobile(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("mobile","");
    }

    public void setShopId(String shopId){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Key is "shop_id" in snake case while many other keys here are camel case, so any other
        // lookup must match this exact spelling.
        editor.putString("shop_id", shopId);
        editor.commit();
    }

    public String getShopId(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("shop_id","");
    }


    public void setIdNumber(String str){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("id_number", str);
        editor.commit();
    }

    public String getIdNumber(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("id_number","");
    }

    public void setPwd(String id){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("pwd", id);
        editor.commit();
    }

    public String getPwd(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pwd","");
    }

    public void setIMUserName(String userName){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("im_user_name", userName);
        editor.commit();
    }

    public String getIMUserName(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("im_user_name","");
    }

    public void setIMJurisdiction(String userName){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Stored under the key "im_permission", the same key getIMJurisdiction reads.
        editor.putString("im_permission", userName);
        editor.commit();
    }

    public String getIMJurisdiction(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("im_permission","");
    }

    public void setToken(String token){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("token", token);
        editor.commit();
    }

    public String getToken(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("token","");
    }

    public void setProvince(String str){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("province", str);
        editor.commit();
    }

    public String getProvince(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("province","");
    }

    public void setCity(String str){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("city", str);
        editor.commit();
    }

    public String getCity(){
        // Falls back to a fixed non-empty string when no city has been stored, unlike getProvince
        // and getDistrict, which fall back to the empty string.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("city","\u90d1\u5dde\u5e02");
    }

    public void setDistrict(String str){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("district", str);
        editor.commit();
    }

    public String getDistrict(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("district","");
    }

    public void setCompanyName(String str){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("company_name", str);
        editor.commit();
    }

    public String getCompanyName(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("company_name","");
    }

    public void setCompanyCode(String str){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("company_code", str);
        editor.commit();
    }

    public String getCompanyCode(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("company_code","");
    }

    public void setRealName(String str){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("real_name", str);
        editor.commit();
    }


    public String getFilePrefixUrl(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("fileprefixurl","");
    }

    public void setFilePrefixUrl(String url){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("fileprefixurl", url);
        editor.commit();
    }

    public String getRealName(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("real_name","");
    }

    public void setRealPhone(String str){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("real_phone", str);
        editor.commit();
    }

    public String getRealPhone(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("real_phone","");
    }

    public void setGuidePages(String str){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The guide-page value is kept under the key "sign", which getGuidePages reads back; any
        // other code using "sign" in the default file shares this entry.
        editor.putString("sign", str);
        editor.commit();
    }

    public String getGuidePages(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("sign","");
    }

    public void setRealAddress(String str){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("real_address", str);
        editor.commit();
    }

    public String getRealAddress(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString("real_address","");
    }

    /**
     * The Boolean parameter is unboxed for putBoolean, so passing null throws a
     * NullPointerException before anything is written; setNotifyVibrate and setClosePayPwd behave
     * the same.
     */
    public void setNotifySound(Boolean str){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("notify_sound", str);
        editor.commit();
    }

    public boolean getNotifySound(){
        // Defaults to true, so sound counts as on until it is explicitly switched off;
        // getNotifyVibrate and getClosePayPwd also default to true.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("notify_sound",true);
    }

    public void setNotifyVibrate(Boolean str){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("notify_vibrate", str);
        editor.commit();
    }

    public boolean getNotifyVibrate(){
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("notify_vibrate",true);
    }
    
    public void setClosePayPwd(Boolean str){
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("close_pwd", str);
        editor.commit();
    }
    
    public boolean getClosePayPwd(){
    	return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("close_pwd",true);
    }
    
    /**
     * Writes one value to the named file, choosing the typed put from the value's runtime class,
     * and returns commit's result, which is true when the write reached storage.
     */
    public  boolean put(Context context,String key,Object value){
    	// The context passed on the first call opens the file; later calls reuse that handle even
    	// if another context is passed.
    	if(sp==null)
    		sp = context.getSharedPreferences(SP_NAME,SP_MODE);
        // Each call replaces the static editor with a fresh one before filling and committing it.
        editor = sp.edit();
        // A null value is written as a null string, which SharedPreferences treats as removing the
        // key, so a later get returns its default.
        if(value == null){
        	editor.putString(key, null);
        }else if(value instanceof String){
        	editor.putString(key, (String)value);
        }else if(value instanceof Integer){
        	editor.putInt(key, (Integer)value);
        }else if(value instanceof Boolean){
        	editor.putBoolean(key, (Boolean)value);
        }else if(value instanceof Float){
        	editor.putFloat(key, (Float)value);
        }else if(value instanceof Long){
        	editor.putLong(key, (Long)value);
        }else{
        	// Any other type is stored as its toString text; for example, a Double 1.5 becomes
        	// "1.5", so it must be read back with a String default.
        	String objectString = value.toString();
        	editor.putString(key, objectString);
        }
        return editor.commit();
    }
    
    /**
     * Reads from the same named file as put, using the type of defaultObject to pick the typed
     * getter. The stored value must have that type, or the typed getter throws ClassCastException;
     * for example, an Integer stored by put and read with a Long default fails.
     */
    public  Object get(Context context,String key,Object defaultObject){
    	// Opened from the argument context on every call rather than from the field that put
    	// caches; both name the same file.
    	SharedPreferences sp = context.getSharedPreferences(SP_NAME,SP_MODE);
    	if(defaultObject instanceof String){
    		return sp.getString(key, (String)defaultObject);
    	}else if(defaultObject instanceof Integer){
    		return sp.getInt(key, (Integer)defaultObject);
    	}else if(defaultObject instanceof Boolean){
    		return sp.getBoolean(key, (Boolean)defaultObject);
    	}else if(defaultObject instanceof Float){
    		return sp.getFloat(key, (Float)defaultObject);
    	}else if(defaultObject instanceof Long){
    		return sp.getLong(key, (Long)defaultObject);
    	}else{
    		// A null default, or a default of any other type, yields null even if the key holds a
    		// value.
    		return null;
    	}
    }
}
