// The backend stand-in's account endpoints (for the tests and the start): file prefix, version, SMS codes,
// login and register, profile and passwords, wallet, coupons, addresses, collections, history, messages,
// help and feedback, uploads, areas.
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static mallstub.MallServer.*;

/**
 * Fills the given map of request paths to handlers. Each handler reads its parameters through Req,
 * works on the shared store imported from MallServer, sets r.msg as the answer's message, and
 * rejects input by throwing Fail with a status and a text. The static helpers below hold the
 * checks and JSON shapes that several handlers share, so a rule such as the six-digit pay password
 * is the same for every path that calls them. Any handler that calls checkCode passes only after
 * sms/testSend has stored a code for that mobile.
 */
class Account {
    static final Random RANDOM = new Random();

    static void register(Map<String, Api> m) {
        m.put("common/getFilePrefixUrl", r -> "http://127.0.0.1:" + server.getAddress().getPort() + "/mall/files/");
        m.put("common/uploadImagesAli", r -> {
            if (r.files.isEmpty()) throw new Fail(400, "请选择图片");
            return String.join(",", r.files);
        });
        // the version's link: its file path made full on the stand-in's own host, as the setting points it
        m.put("app/version/queryLastVersion", r -> {
            JsonObject v = store.version.deepCopy();
            v.addProperty("url", URI.create(System.getProperty("mall.http") + "/").resolve(s(v, "url")).toString());
            return v;
        });
        m.put("area/list", r -> {
            String pid = r.p("pId").isEmpty() ? "0" : r.p("pId");
            JsonArray a = new JsonArray();
            for (JsonElement e : store.areas) if (s(e.getAsJsonObject(), "pid").equals(pid)) a.add(e);
            return a;
        });
        m.put("dict/queryListByCode", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : store.dicts) if (r.p("code").isEmpty() || s(e.getAsJsonObject(), "code").equals(r.p("code"))) a.add(e);
            return a;
        });
        m.put("homePage/getAgreement", r -> store.agreements);

        // SMS codes: one code per mobile, kept in the store (Store.code(mobile)), never in the answer
        m.put("sms/testSend", r -> {
            String mobile = mobile(r);
            String event = r.p("event");
            if (event.equals("register") && store.byMobile(mobile) != null) throw new Fail(500, "该手机号已注册");
            if ((event.equals("forget") || event.equals("changePayPwd")) && store.byMobile(mobile) == null)
                throw new Fail(500, "该手机号未注册");
            store.codes.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
            r.msg = "发送成功";
            return null;
        });
        m.put("sms/checkSend", r -> {
            checkCode(r, r.p("mobile").isEmpty() ? r.me().mobile : r.p("mobile"));
            return null;
        });
        // a code sent to a mobile logs that mobile in, registering it when new
        m.put("user/mobileLogin", r -> {
            String mobile = mobile(r);
            checkCode(r, mobile);
            Store.User u = store.byMobile(mobile);
            return login(r, u != null ? u : newUser(mobile, "", ""));
        });
        m.put("user/login", r -> {
            Store.User u = store.byMobile(mobile(r));
            if (u == null || u.password.isEmpty() || !r.p("password").equals(u.password)) throw new Fail(500, "手机号或密码错误");
            return login(r, u);
        });
        m.put("user/register", r -> {
            String mobile = mobile(r);
            if (store.byMobile(mobile) != null) throw new Fail(500, "该手机号已注册");
            checkCode(r, mobile);
            password(r.p("password"));
            return login(r, newUser(mobile, r.p("password"), r.p("inviterId")));
        });
        m.put("user/forgetPwd", r -> {
            Store.User u = found(store.byMobile(mobile(r)), "用户");
            checkCode(r, u.mobile);
            u.password = password(r.p("password"));
            r.msg = "密码已重置";
            return null;
        });
        m.put("user/mobileThirdLogin", r -> {
            String openId = r.need("openId", "授权失败");
            for (Store.User u : store.users) if (openId.equals(u.openId) && !u.cancelled) return login(r, u);
            Store.User u = newUser("", "", "");
            u.openId = openId;
            u.nickname = r.p("nickname");
            u.avatar = r.p("avatar");
            return login(r, u);
        });
        // no Alipay or carrier check can pass here
        m.put("user/zfbLogin", r -> {
            throw new Fail(500, "支付宝授权失败");
        });
        m.put("user/oneKeyLogin", r -> {
            throw new Fail(500, "一键登录不可用，请使用验证码登录");
        });
        m.put("user/bindMobile", r -> {
            Store.User me = r.me();
            String mobile = mobile(r);
            checkCode(r, mobile);
            Store.User other = store.byMobile(mobile);
            if (other != null && other != me) throw new Fail(500, "该手机号已被绑定");
            me.mobile = mobile;
            return userOut(me);
        });
        // changing the mobile: the old one and the login password verified, then the new one set
        m.put("user/verifyMobile", r -> {
            Store.User me = r.me();
            if (!mobile(r).equals(me.mobile)) throw new Fail(500, "原手机号不正确");
            if (!r.p("password").equals(me.password)) throw new Fail(500, "登录密码错误");
            return null;
        });
        m.put("user/changeMobile", r -> {
            Store.User me = r.me();
            String mobile = mobile(r);
            if (!r.p("password").equals(me.password)) throw new Fail(500, "登录密码错误");
            if (store.byMobile(mobile) != null) throw new Fail(500, "该手机号已注册");
            me.mobile = mobile;
            r.msg = "修改成功";
            return null;
        });
        m.put("user/getUserByToken", r -> userOut(r.me()));
        m.put("user/queryUser", r -> {
            Store.User u = r.me();
            JsonObject o = userOut(u);
            o.addProperty("isSetPayPassword", u.payPassword.isEmpty() ? "0" : "1");
            return o;
        });
        m.put("user/profile", r -> {
            Store.User u = r.me();
            if (r.p.containsKey("nickname") && r.p("nickname").isEmpty()) throw new Fail(500, "昵称不能为空");
            for (String k : Arrays.asList("avatar", "nickname", "sex", "birthday", "areap", "areac", "areax"))
                if (r.p.containsKey(k)) set(u, k, r.p(k));
            r.msg = "修改成功";
            return null;
        });
        m.put("user/resetPwd", r -> {
            Store.User u = r.me();
            if (!r.p("oldPassword").equals(u.password)) throw new Fail(500, "原密码错误");
            u.password = password(r.p("newPassword"));
            r.msg = "修改成功";
            return null;
        });
        Api cancel = r -> {
            Store.User u = r.me();
            u.cancelled = true;
            store.tokens.values().removeIf(u.id::equals);
            r.msg = "账号已注销";
            return null;
        };
        m.put("user/isCancle", cancel);
        m.put("user/updateCancel", cancel);

        // pay password and wallet
        m.put("account/setPayPassword", r -> {
            Store.User u = r.me();
            checkCode(r, r.p("mobile").isEmpty() ? u.mobile : r.p("mobile"));
            u.payPassword = payPassword(r.p("payPassword"));
            r.msg = "设置成功";
            return null;
        });
        m.put("account/resetPayPassword", r -> {
            Store.User u = r.me();
            if (!r.p("oldPassword").equals(u.payPassword)) throw new Fail(500, "原支付密码错误");
            u.payPassword = payPassword(r.p("newPassword"));
            r.msg = "修改成功";
            return null;
        });
        m.put("account/queryAccount", r -> {
            Store.User u = r.me();
            return obj("balance", u.balance, "zfbName", u.zfbName, "zfbQrCode", u.zfbQrCode, "wxName", u.wxName,
                    "wxQrCode", u.wxQrCode, "zfbIsBind", u.zfbQrCode.isEmpty() ? "0" : "1", "wxIsBind", u.wxQrCode.isEmpty() ? "0" : "1");
        });
        m.put("account/bindReceivablesInfo", r -> {
            Store.User u = r.me();
            String name = r.need("name", "请输入姓名"), qr = r.need("qrCode", "请上传收款码");
            if (r.p("type").equals("1")) {
                u.zfbName = name;
                u.zfbQrCode = qr;
            } else {
                u.wxName = name;
                u.wxQrCode = qr;
            }
            r.msg = "绑定成功";
            return null;
        });
        m.put("accountBill/queryAccountBill", r -> {
            List<Store.Bill> l = new ArrayList<>();
            for (Store.Bill b : store.bills) if (b.userId.equals(r.me().id)) l.add(0, b);
            return page(r, l);
        });
        // recharge through Alipay or WeChat: the pay parameters, nothing is credited here
        m.put("recharge/addRecharge", r -> {
            Store.User u = r.me();
            double money = r.d("money");
            if (money <= 0) throw new Fail(500, "请输入充值金额");
            String no = "R" + System.currentTimeMillis();
            store.records.add(obj("kind", "recharge", "userId", u.id, "rechargeNo", no, "money", money, "type", r.p("type"), "status", 0, "createTime", now()));
            return payParams(r.p("type"), no, money);
        });
        m.put("withdraw/withdrawData", r -> {
            Store.User u = r.me();
            JsonObject o = store.config.getAsJsonObject("withdraw").deepCopy();
            o.addProperty("balance", u.balance);
            o.addProperty("isBindMobile", u.mobile.isEmpty() ? "0" : "1");
            o.addProperty("isPayPassword", u.payPassword.isEmpty() ? "0" : "1");
            return o;
        });
        m.put("withdraw/withdrawApply", r -> {
            Store.User u = r.me();
            double amount = r.d("withdrawalAmountNum"), lowest = d(store.config.getAsJsonObject("withdraw"), "lowestWithdrawalAmountNum");
            checkPayPassword(u, r.p("password"));
            if (amount < lowest) throw new Fail(500, "至少提现" + lowest);
            if (amount > u.balance) throw new Fail(500, "余额不足");
            if ((r.p("type").equals("1") ? u.zfbQrCode : u.wxQrCode).isEmpty()) throw new Fail(500, "请先绑定收款账号");
            u.balance = money(u.balance - amount);
            bill(u, "余额提现", "-", amount);
            store.records.add(obj("kind", "withdraw", "userId", u.id, "type", r.p("type"), "amount", amount,
                    "serviceCharge", money(amount * d(store.config.getAsJsonObject("withdraw"), "serviceChargeRatio")), "status", 0, "createTime", now()));
            r.msg = "提现申请已提交";
            return null;
        });

        // coupons
        m.put("coupon/getMyCouponList", r -> {
            List<Store.UserCoupon> red = coupons(r.me(), true), ticket = coupons(r.me(), false);
            return obj("red", red, "ticket", ticket, "redTotal", red.size(), "ticketTotal", ticket.size());
        });
        m.put("coupon/getAllRedCoupon", r -> page(r, coupons(r.me(), true)));
        m.put("coupon/getAllTicketCoupon", r -> page(r, coupons(r.me(), false)));
        m.put("coupon/addCouponsById", r -> {
            Store.User u = r.me();
            JsonObject c = found(store.coupons, "id", r.p("couponId"), "优惠券");
            for (Store.UserCoupon uc : store.userCoupons)
                if (uc.userId.equals(u.id) && uc.couponId.equals(s(c, "id"))) throw new Fail(500, "您已领取过该优惠券");
            giveCoupon(u, c);
            r.msg = "领取成功";
            return null;
        });
        // gifts: exchangeable once the user has invited enough friends
        m.put("shareGift/giftList", r -> {
            Store.User u = r.me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : store.gifts) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("isExchange", canExchange(u, g) ? "1" : "0");
                l.add(g);
            }
            return page(r, l);
        });
        m.put("shareGift/exchangeGift", r -> {
            Store.User u = r.me();
            JsonObject g = found(store.gifts, "id", r.p("id"), "礼品");
            if (!canExchange(u, g)) throw new Fail(500, "暂不满足兑换条件");
            for (JsonElement id : g.getAsJsonArray("couponIds")) giveCoupon(u, found(store.coupons, "id", id.getAsString(), "优惠券"));
            store.records.add(obj("kind", "gift", "userId", u.id, "giftId", s(g, "id"), "createTime", now()));
            r.msg = "兑换成功";
            return null;
        });
        m.put("shareGift/giftFriends", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Store.User f : store.users)
                if (r.me().id.equals(f.inviterId)) l.add(obj("avatar", f.avatar, "nickname", f.nickname, "createTime", f.createTime, "finishNum", orders(f).size()));
            return page(r, l);
        });

        // addresses
        m.put("address/queryAddress", r -> {
            List<Store.Address> l = new ArrayList<>();
            for (Store.Address a : store.addresses) if (a.userId.equals(r.me().id)) l.add(a);
            return l;
        });
        m.put("address/queryAddressById", r -> address(r));
        m.put("address/addAddress", r -> {
            Store.Address a = new Store.Address();
            a.id = store.id();
            a.userId = r.me().id;
            boolean first = defaultAddress(r.me()) == null;
            editAddress(r, a);
            if (first) a.defaultFlag = "1";
            store.addresses.add(a);
            r.msg = "添加成功";
            return a;
        });
        m.put("address/editAddress", r -> {
            Store.Address a = address(r);
            editAddress(r, a);
            r.msg = "修改成功";
            return a;
        });
        m.put("address/editDefaultAddress", r -> {
            setDefault(address(r));
            r.msg = "设置成功";
            return null;
        });
        m.put("address/deleteAddress", r -> {
            Store.Address a = address(r);
            store.addresses.remove(a);
            if (a.defaultFlag.equals("1"))
                for (Store.Address o : store.addresses) if (o.userId.equals(a.userId)) { o.defaultFlag = "1"; break; }
            r.msg = "删除成功";
            return null;
        });

        // collections and history
        m.put("collection/addOrCancel", r -> {
            Store.User u = r.me();
            String type = r.p("type").isEmpty() ? "2" : r.p("type"), id = r.need("id", "参数错误");
            found(type.equals("1") ? store.shops : store.goods, "id", id, type.equals("1") ? "店铺" : "商品");
            Store.Collect c = collect(u, type, id);
            if (c != null) {
                store.collects.remove(c);
                r.msg = "已取消收藏";
            } else {
                c = new Store.Collect();
                c.userId = u.id;
                c.type = type;
                c.targetId = id;
                c.createTime = now();
                store.collects.add(c);
                r.msg = "收藏成功";
            }
            return null;
        });
        m.put("collection/list", r -> {
            Store.User u = r.me();
            String type = r.p("typeId").isEmpty() ? "2" : r.p("typeId");
            List<JsonObject> l = new ArrayList<>();
            for (int i = store.collects.size() - 1; i >= 0; i--) {
                Store.Collect c = store.collects.get(i);
                if (c.userId.equals(u.id) && c.type.equals(type))
                    l.add(type.equals("1") ? Shop.shopOut(find(store.shops, "id", c.targetId), u) : Shop.card(find(store.goods, "id", c.targetId)));
            }
            return page(r, l);
        });
        m.put("collection/listHot", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : store.shops) l.add(Shop.shopOut(e.getAsJsonObject(), r.user));
            return l;
        });
        m.put("goodsBrowse/list", r -> {
            // one row a day, newest first, each with the goods seen that day
            List<JsonObject> days = new ArrayList<>();
            JsonObject day = null;
            for (int i = store.browses.size() - 1; i >= 0; i--) {
                Store.Browse b = store.browses.get(i);
                if (!b.userId.equals(r.me().id) || b.goodsId.isEmpty()) continue;
                String date = b.createTime.substring(0, 10);
                if (day == null || !s(day, "createTime").equals(date)) days.add(day = obj("createTime", date, "goodsBrowseList", new JsonArray()));
                JsonObject g = Shop.card(find(store.goods, "id", b.goodsId));
                g.addProperty("browseId", b.id);
                day.getAsJsonArray("goodsBrowseList").add(g);
            }
            return page(r, days);
        });
        m.put("goodsBrowse/deleteBatch", r -> {
            List<String> ids = Arrays.asList(r.need("ids", "请选择要删除的记录").split(","));
            store.browses.removeIf(b -> b.userId.equals(r.me().id) && ids.contains(b.id));
            r.msg = "删除成功";
            return null;
        });

        // messages: type 1 system, 2 order, 3 invite
        m.put("message/unreadCount", r -> {
            int n = 0;
            for (Store.Message msg : messages(r.me())) if (!msg.readBy.contains(r.me().id)) n++;
            return n;
        });
        m.put("message/list", r -> {
            JsonArray a = new JsonArray();
            for (int type = 1; type <= 3; type++) {
                Store.Message last = null;
                int unread = 0;
                for (Store.Message msg : messages(r.me())) {
                    if (msg.type != type) continue;
                    last = msg;
                    if (!msg.readBy.contains(r.me().id)) unread++;
                }
                a.add(obj("type", type, "lastTitle", last == null ? "" : last.title, "lastTime", last == null ? "" : last.createTime, "unreadNum", unread));
            }
            return a;
        });
        // system notices are shown on the home page to anyone
        m.put("message/listByType", r -> {
            int type = r.i("type", 1);
            List<Store.Message> l = new ArrayList<>();
            for (Store.Message msg : messages(type == 1 ? r.user : r.me())) if (msg.type == type) l.add(0, msg);
            return page(r, l);
        });
        m.put("message/read", r -> {
            for (Store.Message msg : messages(r.me()))
                if ((msg.type + "").equals(r.p("type")) && !msg.readBy.contains(r.user.id)) msg.readBy.add(r.user.id);
            return null;
        });
        m.put("message/delete", r -> {
            for (Store.Message msg : messages(r.me()))
                if (msg.id.equals(r.p("id"))) {
                    msg.deletedBy.add(r.user.id);
                    r.msg = "删除成功";
                    return null;
                }
            throw new Fail(404, "消息不存在");
        });

        // help and feedback
        m.put("feedbackHelp/list", r -> page(r, list(store.helps)));
        m.put("feedbackHelp/detail", r -> found(store.helps, "id", r.p("id"), "问题"));
        m.put("feedback/addFeedback", r -> {
            store.records.add(obj("kind", "feedback", "userId", r.me().id, "content", r.need("content", "请输入反馈内容"),
                    "imageUrl", r.p("imageUrl"), "createTime", now()));
            r.msg = "提交成功";
            return null;
        });
        m.put("shopApply/add", r -> {
            JsonObject o = obj("kind", "shopApply", "userId", r.me().id, "createTime", now());
            for (Map.Entry<String, String> e : r.p.entrySet()) o.addProperty(e.getKey(), e.getValue());
            store.records.add(o);
            r.user.applyShopStatus = "1";
            r.msg = "提交成功，请等待审核";
            return null;
        });
        m.put("shopApply/shopApply", r -> {
            JsonObject last = null;
            for (JsonObject o : store.records) if (s(o, "kind").equals("shopApply") && s(o, "userId").equals(r.me().id)) last = o;
            return last;
        });
    }

    static String mobile(Req r) {
        return mobile(r.p("mobile"));
    }

    static String mobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail(500, "请输入正确的手机号");
        return mobile;
    }

    static void checkCode(Req r, String mobile) {
        String code = store.codes.get(mobile);
        if (r.p("captcha").isEmpty()) throw new Fail(500, "请输入验证码");
        if (code == null || !code.equals(r.p("captcha"))) throw new Fail(500, "验证码错误");
    }

    static String password(String p) {
        if (p.length() < 6 || p.length() > 12) throw new Fail(500, "密码为6-12位");
        return p;
    }

    static String payPassword(String p) {
        if (!p.matches("\\d{6}")) throw new Fail(500, "支付密码为6位数字");
        return p;
    }

    static void checkPayPassword(Store.User u, String p) {
        if (u.payPassword.isEmpty()) throw new Fail(500, "请先设置支付密码");
        if (!u.payPassword.equals(p)) throw new Fail(500, "支付密码错误");
    }

    static Store.User newUser(String mobile, String password, String inviterId) {
        Store.User u = new Store.User();
        u.id = store.id();
        u.mobile = mobile;
        u.password = password;
        u.inviterId = inviterId;
        u.nickname = mobile.isEmpty() ? "用户" + u.id : "用户" + mobile.substring(7);
        u.hxId = u.id;
        u.createTime = now();
        store.users.add(u);
        // a new user gets the coupons marked for newcomers
        for (JsonElement e : store.coupons) if (d(e.getAsJsonObject(), "tag") == 1) giveCoupon(u, e.getAsJsonObject());
        return u;
    }

    /** the LoginBean: {token, user:{id, mobile, avatar, nickname, hxId}} */
    static JsonObject login(Req r, Store.User u) {
        r.msg = "登录成功";
        return obj("token", store.login(u), "user", userOut(u));
    }

    static JsonObject userOut(Store.User u) {
        return obj("id", u.id, "mobile", u.mobile, "avatar", u.avatar, "nickname", u.nickname, "hxId", u.hxId, "sex", u.sex,
                "birthday", u.birthday, "areap", u.areap, "areac", u.areac, "areax", u.areax, "balance", u.balance,
                "applyShopStatus", u.applyShopStatus, "distribution", u.distribution, "videoPermissions", u.videoPermissions);
    }

    static void bill(Store.User u, String title, String sign, double money) {
        Store.Bill b = new Store.Bill();
        b.id = store.id();
        b.userId = u.id;
        b.title = title;
        b.sign = sign;
        b.changeMoney = money;
        b.createTime = now();
        store.bills.add(b);
    }

    /** what the app hands to the Alipay (type 2) or WeChat (type 3) SDK; the payment itself never happens here */
    static JsonObject payParams(String type, String no, double money) {
        if (type.equals("2"))
            return obj("aliMsg", "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + money, "payMoney", money);
        if (type.equals("3"))
            return obj("wechatMsg", obj("appid", "YOUR_WX_APP_ID", "partnerid", "1900000000", "prepayid", "wx" + no,
                    "noncestr", Long.toHexString(RANDOM.nextLong()), "timestamp", "" + System.currentTimeMillis() / 1000, "sign", "UNSIGNED"), "payMoney", money);
        throw new Fail(500, "不支持的支付方式");
    }

    static List<Store.UserCoupon> coupons(Store.User u, boolean red) {
        List<Store.UserCoupon> l = new ArrayList<>();
        for (Store.UserCoupon c : store.userCoupons) if (c.userId.equals(u.id) && !c.used && (c.type == 4) == red) l.add(c);
        return l;
    }

    static void giveCoupon(Store.User u, JsonObject c) {
        Store.UserCoupon uc = GSON.fromJson(c, Store.UserCoupon.class);
        uc.couponId = uc.id;
        uc.id = store.id();
        uc.userId = u.id;
        store.userCoupons.add(uc);
    }

    static boolean canExchange(Store.User u, JsonObject gift) {
        int friends = 0;
        for (Store.User f : store.users) if (u.id.equals(f.inviterId)) friends++;
        for (JsonObject o : store.records)
            if (s(o, "kind").equals("gift") && s(o, "userId").equals(u.id) && s(o, "giftId").equals(s(gift, "id"))) return false;
        return friends >= d(gift, "friendNum");
    }

    static List<Store.Order> orders(Store.User u) {
        List<Store.Order> l = new ArrayList<>();
        for (Store.Order o : store.orders) if (o.userId.equals(u.id) && o.orderStatus >= 2 && o.orderStatus <= 5) l.add(o);
        return l;
    }

    static Store.Address address(Req r) {
        for (Store.Address a : store.addresses) if (a.id.equals(r.p("id")) && a.userId.equals(r.me().id)) return a;
        throw new Fail(404, "地址不存在");
    }

    static Store.Address defaultAddress(Store.User u) {
        Store.Address first = null;
        for (Store.Address a : store.addresses)
            if (a.userId.equals(u.id)) {
                if (a.defaultFlag.equals("1")) return a;
                if (first == null) first = a;
            }
        return first;
    }

    static void setDefault(Store.Address a) {
        for (Store.Address o : store.addresses) if (o.userId.equals(a.userId)) o.defaultFlag = "0";
        a.defaultFlag = "1";
    }

    static void editAddress(Req r, Store.Address a) {
        String tel = mobile(r.p("reciverTelephone"));
        r.need("reciverName", "请输入收货人");
        r.need("areap", "请选择所在地区");
        r.need("detailedAddress", "请输入详细地址");
        for (String k : Arrays.asList("reciverName", "areap", "areac", "areax", "detailedAddress", "label", "definitionLabel"))
            set(a, k, r.p(k));
        a.reciverTelephone = tel;
        if (r.p("defaultFlag").equals("1")) setDefault(a);
    }

    /** sets a public String field by name */
    static void set(Object o, String field, String v) {
        try {
            o.getClass().getField(field).set(o, v);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Store.Collect collect(Store.User u, String type, String id) {
        if (u != null) for (Store.Collect c : store.collects) if (c.userId.equals(u.id) && c.type.equals(type) && c.targetId.equals(id)) return c;
        return null;
    }

    /** the messages a user sees (broadcasts only for nobody) */
    static List<Store.Message> messages(Store.User u) {
        String id = u == null ? "" : u.id;
        List<Store.Message> l = new ArrayList<>();
        for (Store.Message msg : store.messages)
            if ((msg.userId.isEmpty() || msg.userId.equals(id)) && !msg.deletedBy.contains(id)) l.add(msg);
        return l;
    }

    static void message(String userId, int type, String title, String content, String foreignId) {
        Store.Message msg = new Store.Message();
        msg.id = store.id();
        msg.userId = userId;
        msg.type = type;
        msg.title = title;
        msg.content = content;
        msg.foreignId = foreignId;
        msg.createTime = now();
        store.messages.add(msg);
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }
}
