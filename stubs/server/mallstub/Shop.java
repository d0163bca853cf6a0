// The backend stand-in's catalogue endpoints (for the tests and the start): home page, categories, goods
// lists and detail, search, reviews, shops and their categories, share codes and configuration values.
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static mallstub.MallServer.*;

class Shop {
    static void register(Map<String, Api> m) {
        m.put("banner/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : store.banners) if (s(e.getAsJsonObject(), "positionId").equals(r.p("positionId"))) a.add(e);
            return obj("bannerList", a);
        });
        m.put("banner/listType", r -> obj("imgUrl", s(store.config, "listType" + r.p("type"))));
        m.put("config/getByConfigName", r -> found(store.config.get(r.p("configName")), "配置"));
        m.put("goods/home-recommend-list", r -> page(r, cards(null)));
        m.put("homePage/home-shopping-list", r -> page(r, cards(null)));
        m.put("goods/homeGoodsListByCategoryId", r -> page(r, cards(g -> under(r.p("categoryId"), s(g, "categoryId")))));
        m.put("goodsCategory/queryHomeCategory", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : store.categories) {
                JsonObject c = e.getAsJsonObject();
                a.add(obj("id", s(c, "id"), "categoryName", s(c, "categoryName"), "shortName", s(c, "shortName"),
                        "rightData", obj("childs", c.get("childs"), "bigImg", obj("imgUrl", s(c, "imgUrl")))));
            }
            return a;
        });
        m.put("goodsCategory/queryBigCategoryImg", r -> {
            JsonObject c = found(store.categories, "id", r.p("id"), "分类");
            return obj("imgUrl", s(c, "imgUrl"), "linkType", c.get("linkType"), "link", s(c, "link"));
        });
        m.put("goods/details-by-id", r -> {
            JsonObject g = goods(r.p("id"));
            if (r.user != null) {
                Store.Browse b = new Store.Browse();
                b.id = store.id();
                b.userId = r.user.id;
                b.goodsId = s(g, "id");
                b.createTime = now();
                store.browses.removeIf(o -> o.userId.equals(b.userId) && o.goodsId.equals(b.goodsId));
                store.browses.add(b);
            }
            g.addProperty("countBrowse", (int) d(g, "countBrowse") + 1);
            return detail(g, r.user);
        });
        m.put("evaluate/queryEvaluateList", r -> {
            String tag = r.p("tag").equals("全部评价") ? "" : r.p("tag");
            List<JsonObject> l = new ArrayList<>();
            for (Store.Evaluate e : evaluates(r.p("goodsId"))) if (tag.isEmpty() || e.tag.contains(tag)) l.add(review(e));
            return obj("pageList", page(r, l));
        });
        m.put("homePage/home-search", r -> {
            String key = r.p("searchName");
            List<JsonObject> l = new ArrayList<>();
            if (r.p("type").equals("2")) {
                for (JsonElement e : store.videos) if (s(e.getAsJsonObject(), "videoName").contains(key)) l.add(e.getAsJsonObject());
            } else if (r.p("type").equals("3")) {
                for (JsonElement e : store.shops) if (s(e.getAsJsonObject(), "shopName").contains(key)) l.add(shopOut(e.getAsJsonObject(), r.user));
            } else {
                l = cards(g -> matches(g, key));
            }
            return page(r, l);
        });
        m.put("homePage/searchShopByAllName", r -> {
            JsonObject shop = find(store.shops, "shopName", r.p("searchName"));
            return shop == null ? null : shopOut(shop, r.user);
        });
        m.put("goods/goodsSearchCondition", r -> {
            JsonArray gc = new JsonArray();
            for (JsonObject g : cards(g -> matches(g, r.p("keywords")))) {
                JsonObject c = category(s(g, "categoryId"));
                if (c != null && find(gc, "value", s(c, "id")) == null) gc.add(obj("name", s(c, "categoryName"), "value", s(c, "id")));
            }
            return obj("gcList", gc, "gcaList", store.attributes);
        });
        m.put("goods/goodsChoose", r -> {
            JsonObject q = r.json("params");
            JsonObject attrs = q.has("categoryAttributes") ? q.getAsJsonObject("categoryAttributes") : new JsonObject();
            String categoryId = s(q, "categoryId"), goodsType = s(q, "goodsType");
            double from = s(q, "startPrice").isEmpty() ? 0 : d(q, "startPrice"), to = s(q, "endPrice").isEmpty() ? Double.MAX_VALUE : d(q, "endPrice");
            List<JsonObject> l = cards(g -> {
                if (!matches(g, s(q, "keywords")) || (!categoryId.isEmpty() && !under(categoryId, s(g, "categoryId")))) return false;
                if (!goodsType.isEmpty() && !s(g, "goodsType").equals(goodsType)) return false;
                if (d(g, "promotionPrice") < from || d(g, "promotionPrice") > to) return false;
                for (Map.Entry<String, JsonElement> a : attrs.entrySet())
                    if (!s(g.getAsJsonObject("attrs"), a.getKey()).equals(a.getValue().getAsString())) return false;
                return true;
            });
            int sort = (int) d(q, "orderByStr");
            if (sort == 3) l.sort(Comparator.comparingDouble(g -> d(g, "promotionPrice")));
            if (sort == 4) l.sort(Comparator.comparingDouble(g -> -d(g, "promotionPrice")));
            Req paging = new Req();
            paging.p.put("pageNo", s(q, "pageNo"));
            paging.p.put("pageSize", s(q, "pageSize"));
            return page(paging, l);
        });
        // the code's image (kept among the files) holds the share link of the user, as the app shares it
        m.put("qrcode/queryShare", r -> {
            String path = "qrcode/" + goods(r.p("goodsId")).get("id").getAsString() + "_" + r.p("shareUserId") + ".png";
            store.files.put(path, qr(System.getProperty("mall.http") + "/h5/leader?inviterId=" + r.p("shareUserId")));
            return path;
        });
        m.put("redPacket/getFreight", r -> {
            Store.User u = r.me();
            JsonObject c = find(store.coupons, "type", "3");
            for (Store.UserCoupon uc : store.userCoupons)
                if (uc.userId.equals(u.id) && uc.couponId.equals(s(c, "id")) && !uc.used) throw new Fail(500, "您已有运费券");
            Account.giveCoupon(u, c);
            r.msg = "领取成功";
            return null;
        });

        // shops
        m.put("shop/detail", r -> shopOut(found(store.shops, "id", r.p("shopId"), "店铺"), r.user));
        m.put("shop/goodsList", r -> {
            String name = r.p("goodsName");
            List<JsonObject> l = cards(g -> s(g, "shopId").equals(r.p("shopId")) && s(g, "goodsName").contains(name));
            int type = r.i("type", 1);
            String column = type == 2 ? "realSales" : type == 1 ? "id" : "promotionPrice";
            l.sort(Comparator.comparingDouble(g -> (type == 4 ? 1 : -1) * d(g, column)));
            JsonObject p = page(r, l);
            p.getAsJsonArray("orders").add(obj("column", column, "asc", type == 4));
            return p;
        });
        m.put("shopCategory/list", r -> {
            // the categories holding this shop's goods, as {categoryName, category:{categoryList:[{categoryName, categoryList}]}}
            JsonArray a = new JsonArray();
            for (JsonElement e : store.categories) {
                JsonArray two = new JsonArray();
                for (JsonElement c2 : e.getAsJsonObject().getAsJsonArray("childs")) {
                    JsonArray three = new JsonArray();
                    for (JsonElement c3 : c2.getAsJsonObject().getAsJsonArray("childs"))
                        if (!cards(g -> s(g, "shopId").equals(r.p("shopId")) && s(g, "categoryId").equals(s(c3.getAsJsonObject(), "id"))).isEmpty())
                            three.add(c3);
                    if (three.size() > 0) two.add(obj("id", s(c2.getAsJsonObject(), "id"), "categoryName", s(c2.getAsJsonObject(), "categoryName"), "categoryList", three));
                }
                if (two.size() > 0)
                    a.add(obj("id", s(e.getAsJsonObject(), "id"), "categoryName", s(e.getAsJsonObject(), "categoryName"), "category", obj("categoryList", two)));
            }
            return a;
        });
        m.put("shopCategory/goodsList", r -> page(r, cards(g -> under(r.p("twoCategoryId"), s(g, "categoryId")))));
    }

    interface Filter {
        boolean ok(JsonObject g);
    }

    /** a QR code of the text as PNG, made with zxing */
    static byte[] qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static JsonObject goods(String id) {
        return found(store.goods, "id", id, "商品");
    }

    /** the goods as list cards (with shop name), those the filter keeps */
    static List<JsonObject> cards(Filter f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : store.goods) if (f == null || f.ok(e.getAsJsonObject())) l.add(card(e.getAsJsonObject()));
        return l;
    }

    static JsonObject card(JsonObject g) {
        JsonObject o = g.deepCopy();
        JsonObject shop = find(store.shops, "id", s(g, "shopId"));
        o.addProperty("shopName", s(shop, "shopName"));
        o.addProperty("shopLogo", s(shop, "shopLogo"));
        o.addProperty("peopleBuy", o.get("realSales").getAsInt());
        return o;
    }

    static boolean matches(JsonObject g, String key) {
        return key.isEmpty() || s(g, "goodsName").contains(key) || s(g, "keywords").contains(key)
                || s(category(s(g, "categoryId")), "categoryName").contains(key);
    }

    /** the category (any level) with this id */
    static JsonObject category(String id) {
        List<JsonArray> todo = new ArrayList<>();
        todo.add(store.categories);
        for (int i = 0; i < todo.size(); i++)
            for (JsonElement e : todo.get(i)) {
                if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
                if (e.getAsJsonObject().has("childs")) todo.add(e.getAsJsonObject().getAsJsonArray("childs"));
            }
        return null;
    }

    /** is category id (a leaf) the category parent or under it */
    static boolean under(String parent, String id) {
        JsonObject c = category(parent);
        return c != null && (s(c, "id").equals(id) || (c.has("childs") && c.toString().contains("\"id\":\"" + id + "\"")));
    }

    static JsonObject shopOut(JsonObject shop, Store.User u) {
        JsonObject o = shop.deepCopy();
        int count = 0, sales = 0, fans = 0;
        for (JsonElement e : store.goods)
            if (s(e.getAsJsonObject(), "shopId").equals(s(shop, "id"))) {
                count++;
                sales += d(e.getAsJsonObject(), "realSales");
            }
        for (Store.Collect c : store.collects) if (c.type.equals("1") && c.targetId.equals(s(shop, "id"))) fans++;
        o.addProperty("goodsCount", count);
        o.addProperty("monthlySales", sales);
        o.addProperty("shopCollect", fans);
        o.addProperty("isCollection", Account.collect(u, "1", s(shop, "id")) == null ? 0 : 1);
        return o;
    }

    static List<Store.Evaluate> evaluates(String goodsId) {
        List<Store.Evaluate> l = new ArrayList<>();
        for (Store.Evaluate e : store.evaluates) if (e.goodsId.equals(goodsId)) l.add(0, e);
        return l;
    }

    /** a review as the app shows it: {avatar, memberName, createTime, content, shopReply, image, coverImage, explainType} */
    static JsonObject review(Store.Evaluate e) {
        JsonObject o = (JsonObject) tree(e);
        Store.User u = store.users.stream().filter(x -> x.id.equals(e.userId)).findFirst().orElse(new Store.User());
        o.addProperty("avatar", u.avatar);
        o.addProperty("memberName", u.nickname);
        int score = Integer.parseInt(e.evaluateScores);
        o.addProperty("explainType", score >= 4 ? 1 : score >= 2 ? 2 : 3);
        return o;
    }

    /** GoodsDetailBean: the goods with its shop, reviews, coupons and this user's collection flag */
    static JsonObject detail(JsonObject g, Store.User u) {
        JsonObject o = card(g);
        JsonObject shop = find(store.shops, "id", s(g, "shopId"));
        o.addProperty("shopIntro", s(shop, "shopIntro"));
        o.addProperty("groupId", s(shop, "groupId"));
        o.addProperty("isCollection", Account.collect(u, "2", s(g, "id")) == null ? "0" : "1");
        for (String k : new String[]{"imgIdArray", "detailImgArray"}) if (!o.has(k)) o.addProperty(k, s(g, "picture"));
        if (!o.has("description")) o.addProperty("description", "<p>" + s(g, "introduction") + "</p>");
        List<Store.Evaluate> evaluates = evaluates(s(g, "id"));
        JsonArray reviews = new JsonArray();
        StringBuilder tags = new StringBuilder();
        for (Store.Evaluate e : evaluates) {
            if (reviews.size() < 2) reviews.add(review(e));
            for (String t : e.tag.split("\n")) if (!t.isEmpty() && !("\n" + tags).contains("\n" + t + "\n")) tags.append(t).append("\n");
        }
        o.addProperty("evaluates", evaluates.size());
        o.add("evaluateVoList", reviews);
        o.addProperty("evaluateTag", tags.length() == 0 ? null : tags.substring(0, tags.length() - 1));
        JsonArray coupons = new JsonArray();
        for (JsonElement e : store.coupons) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("receivable")) continue;
            boolean got = false;
            if (u != null) for (Store.UserCoupon uc : store.userCoupons) got |= uc.userId.equals(u.id) && uc.couponId.equals(s(c, "id"));
            coupons.add(obj("id", s(c, "id"), "couponName", s(c, "couponName"), "state", got ? 1 : 0));
        }
        o.add("couponVOList", coupons);
        // each spec value carries its group's name (the summary reads value/name)
        for (JsonElement sl : o.getAsJsonArray("goodsSkuList"))
            for (JsonElement v : sl.getAsJsonObject().getAsJsonArray("value")) v.getAsJsonObject().addProperty("spec_name", s(sl.getAsJsonObject(), "spec_name"));
        return o;
    }
}
