// The backend stand-in's in-memory store (for the tests and the start), loaded from seed.json: typed rows
// that the app's calls change (users, addresses, carts, orders...) and the catalogue (shops, goods,
// videos...) as JSON. Tests read and change it through MallServer.store().
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    public List<User> users = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Cart> carts = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Refund> refunds = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Collect> collects = new ArrayList<>();
    public List<Browse> browses = new ArrayList<>();
    public List<UserCoupon> userCoupons = new ArrayList<>();
    public List<Evaluate> evaluates = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Team> teams = new ArrayList<>();
    public List<TeamUser> teamUsers = new ArrayList<>();
    public List<GoodsTeam> goodsTeams = new ArrayList<>();
    public List<Entry> entries = new ArrayList<>();
    public List<Bill> bills = new ArrayList<>();
    /** what the app sends and nothing reads back: {kind: feedback|complaint|compliant|withdraw|recharge, userId, ...} */
    public List<JsonObject> records = new ArrayList<>();
    /** the last SMS code sent to each mobile (what a test types in) */
    public Map<String, String> codes = new HashMap<>();
    /** login token -> user id */
    public Map<String, String> tokens = new HashMap<>();
    /** uploaded files by the name the upload answered */
    public Map<String, byte[]> files = new HashMap<>();
    // the catalogue, as the app reads it
    public JsonArray shops, categories, attributes, goods, banners, coupons, gifts, helps, videos, channels, subjects,
            videoAttributes, areas, expresses, dicts;
    public JsonObject agreements, config, version;
    int seq = 1000;

    public static class User {
        public String id, mobile, password, payPassword = "", nickname, avatar = "", sex = "1", birthday = "", areap = "",
                areac = "", areax = "", hxId, openId, inviterId, zfbName = "", zfbQrCode = "", wxName = "", wxQrCode = "",
                applyShopStatus = "0", createTime;
        public double balance;
        public int distribution, videoPermissions = 1;
        public boolean cancelled;
    }

    public static class Address {
        public String id, userId, reciverName, reciverTelephone, areap, areac, areax, detailedAddress, label = "",
                definitionLabel = "", defaultFlag = "0";
    }

    public static class Cart {
        public String id, userId, goodsId, skuId, createTime;
        public int num;
    }

    /** orderStatus: 0 cancelled, 1 to pay, 2 to ship, 3 to receive, 4 to review, 5 done, 6 closed */
    public static class Order {
        public String id, orderNo, userId, shopId, shopName, shopLogo, createTime, payEndTime, payTime = "",
                reciverName, reciverTelephone, areap, areac, areax, detailedAddress, buyerMessage = "", couponId = "",
                freightId = "", goodsTeamId = "", expressName = "", nu = "";
        public int orderStatus, paymentType, orderNum;
        public double goodsMoney, shippingMoney, remissionCouponMoney, payMoney;
        public boolean deleted;
        public List<OrderGoods> orderGoodsList = new ArrayList<>();
    }

    public static class OrderGoods {
        public String id, orderId, goodsId, skuId, goodsName, goodsPicture, skuName, goodElements = "", shopName,
                createTime, refundRecordId = "";
        public int num, refundStatus;
        public double price, goodsMoney, shippingMoney;
        public boolean evaluated;
    }

    /** refundStatus: 1/5 applied (refund / return goods), 2 refused, 3 refunded, 4 cancelled, 6 agreed, 7 goods sent back */
    public static class Refund {
        public String id, userId, orderId, orderGoodsId, refundReason, refundExplain, refundVoucher = "", refundWay,
                createTime, lastRefundTime, refundShippingCode = "", refundShippingCompany = "", refundExpressId = "",
                returnExplain = "", returnVoucher = "", memo = "";
        public int refundStatus, shippingStatus;
        public double refundMoney;
    }

    /** type 1 system, 2 order, 3 invite; userId "" = to everyone */
    public static class Message {
        public String id, userId = "", title, content, imgUrl = "", foreignId = "", createTime;
        public int type;
        public List<String> readBy = new ArrayList<>(), deletedBy = new ArrayList<>();
    }

    /** type "1" shop, "2" goods */
    public static class Collect {
        public String userId, type, targetId, createTime;
    }

    public static class Browse {
        public String id, userId, goodsId = "", videoId = "", createTime;
        public int playPercent;
    }

    /** type 1 full reduction, 2 discount, 3 freight, 4 red packet; money off when the goods reach full */
    public static class UserCoupon {
        public String id, userId, couponId, couponName, endTime, orderId = "";
        public int type, tag;
        public double money, full;
        public boolean used;
    }

    public static class Evaluate {
        public String id, goodsId, orderId = "", orderGoodsId = "", userId, content, image = "", coverImage = "",
                evaluateScores = "5", tag = "", shopReply = "", createTime;
        public int explainType = 1;
    }

    public static class Comment {
        public String id, videoId, userId, commentPid = "", replyCommentId = "", content, createTime;
        public int replyLevel;
        public List<String> praisedBy = new ArrayList<>();
    }

    /** a delegation (shopping team) led by leaderId; level 0 first-level, 1 second-level */
    public static class Team {
        public String id, name, teamNo, leaderId, teamAvatar = "", teamDesc = "", createTime;
        public int level;
    }

    /** a user in a team: status 0 applying, 1 in, 2 refused, 3 left; isTeam 1 = the leader */
    public static class TeamUser {
        public String id, teamId, userId, invitedName = "", createTime;
        public int status, isTeam;
    }

    /** a group buy a leader started for a goods in his team; members join by ordering */
    public static class GoodsTeam {
        public String id, goodsId, teamId, userId, createTime;
        public long endTime;
        public double teamPrice;
    }

    /** a group-leader application: status 0 in review, 1 passed, 2 refused; then the shop's data (second step) */
    public static class Entry {
        public String id, userId, leadName, name, inviteCode, phone, idCard, area, address, photo, idCardPhoto1,
                idCardPhoto2, createTime, storeName, businessLicense, operationPermit;
        public int status;
    }

    public static class Bill {
        public String id, userId, title, sign, createTime;
        public double changeMoney;
    }

    /** a fresh store from seed.json (beside this file, found from the working directory up) */
    static Store seed() {
        try {
            InputStream in = Store.class.getResourceAsStream("seed.json");
            byte[] b;
            if (in != null) {
                b = in.readAllBytes();
            } else {
                File f = null;
                for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null && (f == null || !f.exists()); d = d.getParentFile())
                    f = new File(d, "stubs/server/mallstub/seed.json");
                b = Files.readAllBytes(f.toPath());
            }
            return MallServer.GSON.fromJson(new String(b, StandardCharsets.UTF_8), Store.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    synchronized String id() {
        return "" + (++seq);
    }

    public User user(String id) {
        for (User u : users) if (u.id.equals(id) && !u.cancelled) return u;
        return null;
    }

    public User byMobile(String mobile) {
        for (User u : users) if (mobile.equals(u.mobile) && !u.cancelled) return u;
        return null;
    }

    /** the last SMS code sent to this mobile, or null */
    public String code(String mobile) {
        return codes.get(mobile);
    }

    /** logs a user in without the app (for tests): the token to store as the app's login */
    public String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }
}
