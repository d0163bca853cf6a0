// The backend stand-in's team endpoints (for the tests and the start): shopping teams (join, review,
// leave, rename, members), group-leader applications, and the group buys a leader starts for his team
// with their price tiers and progress.
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static mallstub.MallServer.*;

class Team {
    /** how long a group buy runs */
    static final int DAYS = 3;

    static void register(Map<String, Api> m) {
        m.put("userTeam/getUserTeamInfo", r -> {
            Store.TeamUser tu = membership(r.user);
            if (tu == null) return null;
            Store.Team t = team(tu.teamId);
            JsonObject o = (JsonObject) tree(t);
            o.addProperty("isTeam", tu.isTeam);
            o.addProperty("isExamine", tu.status);
            o.addProperty("personNum", members(t).size());
            double consume = 0;
            for (Store.TeamUser x : members(t)) consume += consume(x.userId);
            o.addProperty("consume", money(consume));
            return o;
        });
        // the answer is the code: 3 not in a team, 4 applying, 6 refused
        m.put("userTeam/getUserJoinTeamStatus", r -> {
            Store.TeamUser last = null;
            for (Store.TeamUser tu : store.teamUsers) if (tu.userId.equals(r.me().id)) last = tu;
            if (last == null || last.status == 3) throw new Fail(3, "您还未加入购物团");
            if (last.status == 0) throw new Fail(4, "您的入团申请正在审核中");
            if (last.status == 2) throw new Fail(6, "您的入团申请未通过");
            return last;
        });
        m.put("userTeam/queryOkJoinTeam", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Store.Team t : store.teams)
                if ((t.name.contains(r.p("name")) || t.teamNo.equals(r.p("name"))) && (r.p("goodsId").isEmpty() || runs(t, r.p("goodsId")))) {
                    JsonObject o = (JsonObject) tree(t);
                    o.addProperty("personNum", members(t).size());
                    l.add(o);
                }
            return page(r, l);
        });
        m.put("userTeam/applyJoinTeam", r -> {
            Store.User u = r.me();
            Store.Team t = found(team(r.p("teamId")), "购物团");
            for (Store.TeamUser tu : store.teamUsers)
                if (tu.userId.equals(u.id) && (tu.status == 0 || tu.status == 1)) throw new Fail(500, tu.status == 0 ? "您的入团申请正在审核中" : "您已加入购物团");
            Store.TeamUser tu = new Store.TeamUser();
            tu.id = store.id();
            tu.teamId = t.id;
            tu.userId = u.id;
            tu.createTime = now();
            store.teamUsers.add(tu);
            Account.message(t.leaderId, 3, "入团申请", "用户“" + u.nickname + "”申请加入购物团", tu.id);
            r.msg = "申请已提交，请等待团长审核";
            return null;
        });
        m.put("userTeam/queryUserTeamApplyRecord", r -> {
            Store.User u = r.me();
            Store.TeamUser mine = membership(u);
            List<JsonObject> l = new ArrayList<>();
            for (Store.TeamUser tu : store.teamUsers) {
                boolean leader = mine != null && mine.isTeam == 1 && tu.teamId.equals(mine.teamId) && tu.isTeam == 0;
                if (!leader && !tu.userId.equals(u.id) || tu.isTeam == 1) continue;
                Store.User who = store.user(tu.userId);
                l.add(0, obj("id", tu.id, "userAvatar", photo(who.avatar), "userName", who.nickname, "createTime", tu.createTime,
                        "isTeam", leader ? 1 : 0, "status", tu.status, "invitedName", leader ? tu.invitedName : who.nickname));
            }
            return page(r, l);
        });
        m.put("userTeam/examineUserJoinTeam", r -> {
            Store.TeamUser mine = leader(r);
            Store.TeamUser tu = null;
            for (Store.TeamUser x : store.teamUsers) if (x.id.equals(r.p("teamUserId")) && x.teamId.equals(mine.teamId)) tu = x;
            if (found(tu, "申请").status != 0) throw new Fail(500, "该申请已处理");
            if (r.i("status", 0) == 1 && membership(store.user(tu.userId)) != null) throw new Fail(500, "该用户已加入其他购物团");
            tu.status = r.i("status", 0) == 1 ? 1 : 2;
            Account.message(tu.userId, 3, "入团审核", tu.status == 1 ? "您已加入购物团" : "您的入团申请被拒绝", tu.id);
            r.msg = tu.status == 1 ? "已同意" : "已拒绝";
            return null;
        });
        m.put("userTeam/findTeamUserByTeamId", r -> {
            Store.Team t = found(team(r.p("teamId")), "购物团");
            List<JsonObject> l = new ArrayList<>();
            for (Store.TeamUser tu : members(t)) {
                Store.User u = store.user(tu.userId);
                l.add(obj("userId", u.id, "userName", u.nickname, "avatar", u.avatar, "userPhone", u.mobile, "createTime", tu.createTime, "consume", consume(u.id)));
            }
            if (r.p("type").equals("1")) l.sort(Comparator.comparingDouble(o -> -d(o, "consume")));
            if (r.p("type").equals("0")) l.sort(Comparator.comparing(o -> s(o, "createTime")));
            return page(r, l);
        });
        m.put("userTeam/userExitTeam", r -> {
            Store.TeamUser tu = membership(r.me());
            if (tu == null || !tu.teamId.equals(r.p("teamId"))) throw new Fail(500, "您不在该购物团");
            if (tu.isTeam == 1) throw new Fail(500, "团长不能退出购物团");
            tu.status = 3;
            r.msg = "已退出购物团";
            return null;
        });
        m.put("userTeam/updateTeamName", r -> {
            Store.Team t = team(leader(r).teamId);
            if (!t.id.equals(r.p("teamId"))) throw new Fail(500, "只有团长可以修改团名");
            t.name = r.need("teamName", "请输入团名");
            r.msg = "修改成功";
            return null;
        });

        // group-leader applications: the code tells the state (6 none, 3 in review, 4 refused, 5 approved)
        m.put("entry/getExamineStatus", r -> {
            Store.Entry e = entry(r.me());
            if (e == null) throw new Fail(6, "您还未申请团长");
            if (e.status == 0) throw new Fail(3, "您的申请正在审核中");
            if (e.status == 2) throw new Fail(4, "您的申请未通过审核");
            throw new Fail(5, "您的申请已通过审核");
        });
        m.put("entry/getEntryInfo", r -> entry(r.me()));
        m.put("entry/apply", r -> {
            Store.Entry e = entry(r.me());
            if (e != null && e.status == 0) throw new Fail(3, "您的申请正在审核中");
            Store.TeamUser tu = membership(r.user);
            if (tu != null && tu.isTeam == 1 || e != null && e.status == 1) throw new Fail(4, "您已经是团长了");
            e = new Store.Entry();
            e.id = store.id();
            e.userId = r.user.id;
            e.createTime = now();
            fill(r, e);
            store.entries.add(e);
            r.msg = "提交成功，请等待审核";
            return null;
        });
        // the second step once approved: the shop's data; the new leader's team is set up
        m.put("entry/update", r -> {
            Store.Entry e = found(entry(r.me()), "申请");
            if (e.status != 1) throw new Fail(500, "您的申请还未通过审核");
            String[] keys = {"name", "area", "address", "storeName", "businessLicense", "operationPermit"};
            for (String k : keys) r.need(k, "请完善店铺资料");
            Store.TeamUser tu = membership(r.user);
            if (tu != null && tu.isTeam == 0) throw new Fail(500, "请您先退团");
            e.leadName = r.p("name");
            e.area = r.p("area");
            e.address = r.p("address");
            e.storeName = r.p("storeName");
            e.businessLicense = r.p("businessLicense");
            e.operationPermit = r.p("operationPermit");
            if (tu == null) {
                Store.Team t = new Store.Team();
                t.id = store.id();
                t.name = e.name;
                t.teamNo = "T" + t.id;
                t.leaderId = r.user.id;
                t.teamDesc = e.area + e.address;
                t.createTime = now();
                store.teams.add(t);
                tu = new Store.TeamUser();
                tu.id = store.id();
                tu.teamId = t.id;
                tu.userId = r.user.id;
                tu.isTeam = 1;
                tu.status = 1;
                tu.createTime = t.createTime;
                store.teamUsers.add(tu);
            }
            r.msg = "提交成功";
            return null;
        });

        // group buys
        m.put("goodsSpecs/findGoodsSpecsByGoodsId", r -> tiers(Shop.goods(r.p("goodsId")), r.p("level")));
        m.put("goodsSpecs/getUserGoodsTeamProgress", r -> {
            Store.GoodsTeam gt = running(r.user, r.p("goodsId"));
            if (gt == null) return null;
            JsonObject o = progress(gt);
            o.addProperty("id", gt.id);
            o.addProperty("endTime", gt.endTime);
            return o;
        });
        // 3 not in a team, 4 no group buy of it in the team (a leader may start one), 5 not a group-buy goods
        m.put("userGoodsTeam/checkUserGoodsTeam", r -> {
            JsonObject g = Shop.goods(r.p("goodsId"));
            if (membership(r.me()) == null) throw new Fail(3, "您还未加入购物团，加入后才能参与拼团");
            if (d(g, "isGoodsTeam") != 1) throw new Fail(5, "该商品暂不支持拼团");
            Store.GoodsTeam gt = running(r.user, s(g, "id"));
            if (gt == null) throw new Fail(4, "该商品暂未开团");
            return gt;
        });
        m.put("userGoodsTeam/launchGoodsTeam", r -> {
            Store.TeamUser mine = leader(r);
            JsonObject g = Shop.goods(r.p("goodsId"));
            if (d(g, "isGoodsTeam") != 1) throw new Fail(5, "该商品暂不支持拼团");
            if (running(r.user, s(g, "id")) != null) throw new Fail(500, "该商品已在拼团中");
            Store.GoodsTeam gt = new Store.GoodsTeam();
            gt.id = store.id();
            gt.goodsId = s(g, "id");
            gt.teamId = mine.teamId;
            gt.userId = r.user.id;
            gt.createTime = now();
            gt.endTime = System.currentTimeMillis() + Math.max(1, r.i("day", DAYS)) * 86400000L;
            gt.teamPrice = d(tiers(g, "" + team(mine.teamId).level).get(0).getAsJsonObject(), "price");
            store.goodsTeams.add(gt);
            r.msg = "发起拼团成功";
            return gt;
        });
        // the end time of a group buy of the goods launched now
        m.put("goods/getGoodsEndTime", r -> {
            Shop.goods(r.p("goodsId"));
            return time(System.currentTimeMillis() + DAYS * 86400000L);
        });
        m.put("userGoodsTeam/queryGoodsTeamUserInfo", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Store.Order o : paid(r.p("goodsTeamId"))) {
                Store.User u = store.user(o.userId);
                l.add(0, obj("avatar", u.avatar, "userName", u.nickname, "createTime", o.payTime, "num", o.orderNum));
            }
            // every buyer: the app asks no page
            return obj("records", arr(l));
        });
        m.put("goods/queryGoodsTeamIng", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Store.GoodsTeam gt : store.goodsTeams)
                if (gt.endTime > System.currentTimeMillis() && (r.user == null || membership(r.user) == null || gt.teamId.equals(membership(r.user).teamId)))
                    l.add(teamGoods(gt));
            return page(r, l);
        });
        m.put("goods/queryUserTeamGoods", r -> {
            Store.TeamUser mine = membership(r.me());
            List<JsonObject> l = new ArrayList<>();
            for (Store.GoodsTeam gt : store.goodsTeams) {
                if (mine == null || !gt.teamId.equals(mine.teamId)) continue;
                JsonObject o = teamGoods(gt);
                boolean joined = false;
                for (Store.Order x : paid(gt.id)) joined |= x.userId.equals(r.user.id);
                if (!r.p("status").isEmpty() && !r.p("status").equals(s(o, "status"))) continue;
                if (r.p("flag").equals("1") && !gt.userId.equals(r.user.id) || r.p("flag").equals("2") && !joined) continue;
                l.add(0, o);
            }
            return page(r, l);
        });
        m.put("goods/queryHeadCanTeamGoods", r -> page(r, Shop.cards(g -> d(g, "isGoodsTeam") == 1 && s(g, "goodsName").contains(r.p("goodsName")))));
    }

    static Store.Team team(String id) {
        for (Store.Team t : store.teams) if (t.id.equals(id)) return t;
        return null;
    }

    /** the user's place in a team, or null */
    static Store.TeamUser membership(Store.User u) {
        if (u != null) for (Store.TeamUser tu : store.teamUsers) if (tu.userId.equals(u.id) && tu.status == 1) return tu;
        return null;
    }

    static Store.TeamUser leader(Req r) {
        Store.TeamUser tu = membership(r.me());
        if (tu == null || tu.isTeam != 1) throw new Fail(500, "只有团长可以操作");
        return tu;
    }

    static List<Store.TeamUser> members(Store.Team t) {
        List<Store.TeamUser> l = new ArrayList<>();
        for (Store.TeamUser tu : store.teamUsers) if (tu.teamId.equals(t.id) && tu.status == 1) l.add(tu);
        return l;
    }

    static double consume(String userId) {
        double sum = 0;
        for (Store.Order o : store.orders) if (o.userId.equals(userId) && o.orderStatus >= 2 && o.orderStatus <= 5) sum += o.payMoney;
        return money(sum);
    }

    static Store.Entry entry(Store.User u) {
        Store.Entry last = null;
        for (Store.Entry e : store.entries) if (e.userId.equals(u.id)) last = e;
        return last;
    }

    static void fill(Req r, Store.Entry e) {
        String[] keys = {"leadName", "name", "phone", "idCard", "area", "address", "idCardPhoto1", "idCardPhoto2"};
        for (String k : keys) r.need(k, "请完善申请信息");
        if (!r.p("idCard").matches("\\d{17}[\\dXx]")) throw new Fail(500, "请输入正确的身份证号");
        Account.mobile(r.p("phone"));
        for (String k : keys) Account.set(e, k, r.p(k));
        e.inviteCode = r.p("inviteCode");
        e.photo = r.p("photo");
    }

    static Store.GoodsTeam goodsTeam(String id) {
        for (Store.GoodsTeam gt : store.goodsTeams) if (gt.id.equals(id)) return gt;
        return null;
    }

    /** the group buy of this goods running in the user's team, or null */
    static Store.GoodsTeam running(Store.User u, String goodsId) {
        Store.TeamUser tu = membership(u);
        if (tu != null)
            for (Store.GoodsTeam gt : store.goodsTeams)
                if (gt.teamId.equals(tu.teamId) && gt.goodsId.equals(goodsId) && gt.endTime > System.currentTimeMillis()) return gt;
        return null;
    }

    /** the price tiers of a goods for a team level ("1" when the level has none) */
    static JsonArray tiers(JsonObject g, String level) {
        JsonObject specs = g.getAsJsonObject("teamSpecs");
        if (specs == null) return new JsonArray();
        return specs.has(level) ? specs.getAsJsonArray(level) : specs.getAsJsonArray("1");
    }

    /** the price of the tier the group buy has reached (by people or goods bought), the first tier's before */
    static double price(Store.GoodsTeam gt) {
        JsonObject p = progress(gt);
        int reached = Math.max(p.get("currentNum").getAsInt(), p.get("psersonNum").getAsInt());
        double price = gt.teamPrice;
        for (JsonElement e : tiers(Shop.goods(gt.goodsId), "" + team(gt.teamId).level))
            if (reached >= d(e.getAsJsonObject(), "amount")) price = d(e.getAsJsonObject(), "price");
        return price;
    }

    /** whether the team runs a group buy of the goods (the teams to join for it) */
    static boolean runs(Store.Team t, String goodsId) {
        for (Store.GoodsTeam gt : store.goodsTeams)
            if (gt.teamId.equals(t.id) && gt.goodsId.equals(goodsId) && gt.endTime > System.currentTimeMillis()) return true;
        return false;
    }

    static List<Store.Order> paid(String goodsTeamId) {
        List<Store.Order> l = new ArrayList<>();
        for (Store.Order o : store.orders) if (o.goodsTeamId.equals(goodsTeamId) && o.orderStatus >= 2 && o.orderStatus <= 5) l.add(o);
        return l;
    }

    /** currentNum goods bought, psersonNum people who bought */
    static JsonObject progress(Store.GoodsTeam gt) {
        List<String> people = new ArrayList<>();
        int num = 0;
        for (Store.Order o : paid(gt.id)) {
            num += o.orderNum;
            if (!people.contains(o.userId)) people.add(o.userId);
        }
        return obj("currentNum", num, "psersonNum", people.size());
    }

    static JsonObject teamGoods(Store.GoodsTeam gt) {
        JsonObject o = Shop.card(Shop.goods(gt.goodsId));
        o.addProperty("goodsTeamId", gt.id);
        o.addProperty("teamPrice", price(gt));
        o.addProperty("teamPersonNum", progress(gt).get("psersonNum").getAsInt());
        o.addProperty("endTime", time(gt.endTime));
        o.addProperty("status", gt.endTime > System.currentTimeMillis() ? 0 : 1);
        return o;
    }

    static String photo(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : "http://127.0.0.1:" + server.getAddress().getPort() + "/mall/files/" + path;
    }
}
