// The backend stand-in's order endpoints (for the tests and the start): cart, checkout with coupons and
// freight, orders and their states, payment (balance pays; Alipay and WeChat only answer their pay
// parameters and the order stays unpaid), reviews, refunds, logistics and complaints.
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static mallstub.MallServer.*;

class Orders {
    static void register(Map<String, Api> m) {
        // cart
        m.put("cart/list", r -> {
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            for (Store.Cart c : carts(r.me())) {
                JsonObject g = Shop.card(Shop.goods(c.goodsId)), sku = sku(g, c.skuId);
                JsonObject shop = shops.get(s(g, "shopId"));
                if (shop == null) shops.put(s(g, "shopId"), shop = obj("shopid", s(g, "shopId"), "shopname", s(g, "shopName"), "shopLogo", s(g, "shopLogo"), "userid", c.userId, "cartvolist", new JsonArray()));
                shop.getAsJsonArray("cartvolist").add(obj("id", c.id, "goodsid", c.goodsId, "skuid", c.skuId, "num", c.num, "userid", c.userId,
                        "price", s(sku, "price"), "goodsname", s(g, "goodsName"), "goodspicture", s(g, "picture"), "skuname", s(sku, "skuName"),
                        "stock", sku.get("stock"), "shopid", s(g, "shopId"), "shopname", s(g, "shopName"), "createtime", c.createTime));
            }
            return obj("records", new ArrayList<>(shops.values()), "total", shops.size());
        });
        m.put("cart/add", r -> {
            Store.User u = r.me();
            JsonObject g = Shop.goods(r.p("goodsId")), sku = sku(g, r.p("skuId"));
            int num = num(r, sku);
            for (Store.Cart c : carts(u))
                if (c.skuId.equals(r.p("skuId"))) {
                    c.num = Math.min(c.num + num, (int) d(sku, "stock"));
                    r.msg = "加入购物车成功";
                    return null;
                }
            Store.Cart c = new Store.Cart();
            c.id = store.id();
            c.userId = u.id;
            c.goodsId = s(g, "id");
            c.skuId = s(sku, "id");
            c.num = num;
            c.createTime = now();
            store.carts.add(c);
            r.msg = "加入购物车成功";
            return null;
        });
        m.put("cart/edit", r -> {
            Store.Cart c = cart(r.me(), r.p("id"));
            c.num = num(r, sku(Shop.goods(c.goodsId), c.skuId));
            return null;
        });
        m.put("cart/deleteBatch", r -> {
            for (String id : r.need("ids", "请选择商品").split(",")) store.carts.remove(cart(r.me(), id));
            r.msg = "删除成功";
            return null;
        });

        // checkout
        m.put("order/confirm", r -> {
            Checkout c = new Checkout(r);
            JsonObject shops = new JsonObject();
            for (Line l : c.lines) {
                String shopId = s(l.goods, "shopId");
                if (!shops.has(shopId)) shops.add(shopId, obj("shopLogo", s(l.goods, "shopLogo"), "shopName", s(l.goods, "shopName"), "cartList", new JsonArray()));
                shops.getAsJsonObject(shopId).getAsJsonArray("cartList").add(obj("goodsPicture", s(l.goods, "picture"), "goodsName", s(l.goods, "goodsName"),
                        "skuName", s(l.sku, "skuName"), "price", l.price, "num", l.num));
            }
            JsonArray shopList = new JsonArray();
            for (Map.Entry<String, JsonElement> e : shops.entrySet()) shopList.add(e.getValue());
            return obj("address", c.address, "shopList", shopList, "usrFreightIdShopId", "", "goodsTotal", c.goodsTotal, "freight", c.freight,
                    "remissionCouponMoney", c.remission, "payMoney", c.payMoney, "couponCount", c.usable.size(),
                    "couponId", c.coupon == null ? "" : c.coupon.id, "freightId", c.freightCoupon == null ? "" : c.freightCoupon.id);
        });
        m.put("coupon/getConfirmOrderUseCouponsList", r -> {
            Checkout c = new Checkout(r);
            JsonArray a = new JsonArray();
            for (Store.UserCoupon uc : Account.coupons(r.user, true)) a.add(couponOut(c, uc));
            for (Store.UserCoupon uc : Account.coupons(r.user, false)) a.add(couponOut(c, uc));
            return a;
        });
        m.put("order/add", r -> {
            Checkout c = new Checkout(r);
            if (c.address == null) throw new Fail(500, "请选择收货地址");
            Store.Order o = new Store.Order();
            o.id = store.id();
            o.orderNo = "NO" + now().replaceAll("\\D", "") + o.id;
            o.userId = r.user.id;
            o.shopId = s(c.lines.get(0).goods, "shopId");
            o.shopName = s(c.lines.get(0).goods, "shopName");
            o.shopLogo = s(c.lines.get(0).goods, "shopLogo");
            o.createTime = now();
            o.payEndTime = time(System.currentTimeMillis() + 30 * 60000L);
            o.orderStatus = 1;
            o.goodsMoney = c.goodsTotal;
            o.shippingMoney = c.freight;
            o.remissionCouponMoney = c.remission;
            o.payMoney = c.payMoney;
            o.buyerMessage = r.p("buyerMessage");
            o.goodsTeamId = c.goodsTeam == null ? "" : c.goodsTeam.id;
            for (Store.UserCoupon uc : new Store.UserCoupon[]{c.coupon, c.freightCoupon})
                if (uc != null) {
                    uc.used = true;
                    uc.orderId = o.id;
                }
            o.couponId = c.coupon == null ? "" : c.coupon.id;
            o.freightId = c.freightCoupon == null ? "" : c.freightCoupon.id;
            address(o, c.address);
            for (Line l : c.lines) {
                Store.OrderGoods og = new Store.OrderGoods();
                og.id = store.id();
                og.orderId = o.id;
                og.goodsId = s(l.goods, "id");
                og.skuId = s(l.sku, "id");
                og.goodsName = s(l.goods, "goodsName");
                og.goodsPicture = s(l.goods, "picture");
                og.skuName = s(l.sku, "skuName");
                og.goodElements = s(l.goods, "goodElements");
                og.shopName = s(l.goods, "shopName");
                og.createTime = o.createTime;
                og.num = l.num;
                og.price = l.price;
                og.goodsMoney = money(l.price * l.num);
                o.orderNum += l.num;
                o.orderGoodsList.add(og);
                if (l.cart != null) store.carts.remove(l.cart);
            }
            store.orders.add(o);
            r.msg = "下单成功";
            return obj("orderId", o.id, "orderNo", o.orderNo, "payEndTime", o.payEndTime, "payMoney", o.payMoney);
        });

        // pay: 1 balance (then order/balancePay with the pay password), 2 Alipay, 3 WeChat
        m.put("order/pay", r -> {
            Store.Order o = toPay(r);
            int type = r.i("paymentType", 0);
            if (type == 1) return obj("orderId", o.id, "payMoney", o.payMoney);
            JsonObject p = Account.payParams("" + type, o.orderNo, o.payMoney);
            p.addProperty("orderId", o.id);
            return p;
        });
        m.put("order/balancePay", r -> {
            Store.Order o = toPay(r);
            Store.User u = r.user;
            Account.checkPayPassword(u, r.p("payPassWord"));
            if (u.balance < o.payMoney) throw new Fail(500, "余额不足");
            u.balance = money(u.balance - o.payMoney);
            Account.bill(u, "订单支付", "-", o.payMoney);
            o.orderStatus = 2;
            o.paymentType = 1;
            o.payTime = now();
            Account.message(u.id, 2, "订单支付成功", "您的订单" + o.orderNo + "已支付成功，商家正在备货", o.id);
            r.msg = "支付成功";
            return null;
        });

        // orders
        m.put("order/list", r -> {
            String status = r.p("orderStatus");
            List<Store.Order> l = new ArrayList<>();
            for (Store.Order o : store.orders)
                if (o.userId.equals(r.me().id) && !o.deleted && (status.isEmpty() || status.equals("" + o.orderStatus)
                        || (status.equals("14") && (o.orderStatus == 0 || o.orderStatus == 6)))) l.add(0, o);
            return page(r, l);
        });
        m.put("order/order-detail", r -> {
            Store.Order o = order(r, r.p("id"));
            JsonObject out = lower((JsonObject) tree(o));
            out.addProperty("lastpaytime", o.payEndTime);
            return out;
        });
        m.put("order/cancel", r -> {
            Store.Order o = order(r, r.p("id"));
            if (o.orderStatus != 1) throw new Fail(500, "该订单不能取消");
            o.orderStatus = 0;
            for (Store.UserCoupon uc : store.userCoupons) if (uc.orderId.equals(o.id)) uc.used = false;
            r.msg = "订单已取消";
            return null;
        });
        m.put("order/deleted", r -> {
            for (Store.Refund f : store.refunds)
                if (f.id.equals(r.p("id")) && f.userId.equals(r.me().id)) {
                    if (f.refundStatus != 2 && f.refundStatus != 3 && f.refundStatus != 4) throw new Fail(500, "售后处理中，不能删除");
                    store.refunds.remove(f);
                    r.msg = "删除成功";
                    return null;
                }
            Store.Order o = order(r, r.p("id"));
            if (o.orderStatus != 0 && o.orderStatus != 5 && o.orderStatus != 6) throw new Fail(500, "该订单不能删除");
            o.deleted = true;
            r.msg = "删除成功";
            return null;
        });
        m.put("order/affirm", r -> {
            Store.Order o = order(r, r.p("id"));
            if (o.orderStatus != 2 && o.orderStatus != 3) throw new Fail(500, "该订单不能确认收货");
            o.orderStatus = 4;
            r.msg = "已确认收货";
            return null;
        });
        m.put("order/buyAgain", r -> {
            Store.Order o = order(r, r.p("id"));
            for (Store.OrderGoods og : o.orderGoodsList) {
                Req add = new Req();
                add.user = r.user;
                add.p.put("goodsId", og.goodsId);
                add.p.put("skuId", og.skuId);
                add.p.put("num", "" + og.num);
                API.get("cart/add").call(add);
            }
            r.msg = "已加入购物车";
            return null;
        });
        m.put("order/editAddress", r -> {
            Store.Order o = order(r, r.p("orderId"));
            if (o.orderStatus != 1 && o.orderStatus != 2) throw new Fail(500, "订单已发货，不能修改地址");
            Req q = new Req();
            q.user = r.user;
            q.p.put("id", r.p("addressId"));
            address(o, Account.address(q));
            r.msg = "修改成功";
            return null;
        });

        // reviews
        m.put("evaluate/queryOrderGoodsEvaluateList", r -> {
            Store.Order o = order(r, r.p("id"));
            return obj("orderGoods", o.orderGoodsList, "evaluateTag", s(store.config, "evaluateTag"));
        });
        m.put("evaluate/orderEvaluate", r -> {
            JsonObject q = r.json("params");
            // one goods line reviewed on its own (PublicEvaluateActivity) comes as plain fields
            if (!q.has("evaluateList") && !r.p("id").isEmpty())
                q = obj("evaluateList", arr(Arrays.asList(obj("orderGoodsId", r.p("id"), "content", r.p("content"),
                        "evaluateScores", r.p("evaluateScores"), "image", r.p("image")))));
            Store.Order o = order(r, s(q, "orderId").isEmpty() ? r.p("orderId") : s(q, "orderId"));
            if (o.orderStatus != 4) throw new Fail(500, "该订单不能评价");
            if (!q.has("evaluateList")) throw new Fail(500, "请对商品进行评价");
            for (JsonElement e : q.getAsJsonArray("evaluateList")) {
                Store.Evaluate ev = GSON.fromJson(e, Store.Evaluate.class);
                Store.OrderGoods og = null;
                for (Store.OrderGoods x : o.orderGoodsList) if (x.id.equals(ev.orderGoodsId)) og = x;
                found(og, "订单商品").evaluated = true;
                ev.id = store.id();
                ev.goodsId = og.goodsId;
                ev.orderId = o.id;
                ev.userId = r.user.id;
                ev.image = ev.image == null || ev.image.equals("null") ? "" : ev.image;
                ev.tag = s(q, "tag").replace(",", "\n");
                ev.createTime = now();
                store.evaluates.add(ev);
            }
            boolean all = true;
            for (Store.OrderGoods og : o.orderGoodsList) all &= og.evaluated;
            if (all) o.orderStatus = 5;
            r.msg = "评价成功";
            return null;
        });

        // refunds, on one goods line of a paid order
        m.put("orderGoods/refundApplyData", r -> {
            Store.OrderGoods og = orderGoods(r, r.p("id"));
            JsonArray reasons = new JsonArray();
            for (JsonElement e : store.dicts) if (s(e.getAsJsonObject(), "code").equals("refund_reason")) reasons.add(e);
            return obj("goodsPicture", og.goodsPicture, "goodsName", og.goodsName, "skuName", og.skuName, "refundMoney", og.goodsMoney,
                    "shippingMoney", og.shippingMoney, "refundReasonDictList", reasons);
        });
        m.put("orderGoods/refundApply", r -> {
            Store.OrderGoods og = orderGoods(r, r.p("orderGoodsId"));
            Store.Order o = order(r, og.orderId);
            if (o.orderStatus < 2 || o.orderStatus > 5) throw new Fail(500, "该订单不能申请售后");
            if (Arrays.asList(1, 5, 6, 7).contains(og.refundStatus)) throw new Fail(500, "售后处理中，请勿重复申请");
            Store.Refund f = new Store.Refund();
            f.id = store.id();
            f.userId = r.user.id;
            f.orderId = o.id;
            f.orderGoodsId = og.id;
            f.refundReason = r.need("refundReason", "请选择退款原因");
            f.refundExplain = r.p("refundExplain");
            f.refundVoucher = r.p("refundVoucher");
            f.refundWay = r.p("refundWay").equals("2") ? "2" : "1";
            f.shippingStatus = r.i("shippingStatus", 0);
            f.refundMoney = r.p("refundMoney").isEmpty() ? og.goodsMoney : r.d("refundMoney");
            if (f.refundMoney > og.goodsMoney) throw new Fail(400, "退款金额不能超过" + og.goodsMoney + "元");
            f.refundStatus = 5;
            f.createTime = now();
            f.lastRefundTime = f.createTime;
            store.refunds.add(f);
            og.refundStatus = 1;
            og.refundRecordId = f.id;
            r.msg = "申请已提交";
            return null;
        });
        m.put("orderGoods/cancelRefundApply", r -> {
            Store.OrderGoods og = orderGoods(r, r.p("id"));
            Store.Refund f = refund(r, og.refundRecordId);
            if (!Arrays.asList(1, 5, 6).contains(f.refundStatus)) throw new Fail(500, "该申请不能撤销");
            f.refundStatus = og.refundStatus = 4;
            r.msg = "已撤销申请";
            return null;
        });
        m.put("refundRecord/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Store.Refund f : store.refunds) if (f.userId.equals(r.me().id)) l.add(0, refundOut(r, f));
            return page(r, l);
        });
        m.put("orderGoods/refundDetailsV2", r -> refundOut(r, refund(r, r.p("id"))));
        m.put("orderGoods/getRefundInfoById", r -> {
            JsonObject shop = find(store.shops, "id", order(r, refund(r, r.p("id")).orderId).shopId);
            return obj("address", s(shop, "returnAddress"), "refundReceiverName", s(shop, "returnName"), "refundReceiverMobile", s(shop, "returnMobile"));
        });
        m.put("orderGoods/fillRefundExpress", r -> {
            Store.Refund f = refund(r, r.p("id"));
            if (f.refundStatus != 6) throw new Fail(500, "商家同意退货后才能填写物流");
            JsonObject express = found(store.expresses, "id", r.need("refundExpressId", "请选择物流公司"), "物流公司");
            f.refundShippingCode = r.need("refundShippingCode", "请输入物流单号");
            f.refundShippingCompany = s(express, "name");
            f.refundExpressId = s(express, "id");
            f.returnExplain = r.p("returnExplain");
            f.returnVoucher = r.p("returnVoucher");
            f.refundStatus = 7;
            r.msg = "提交成功";
            return null;
        });
        m.put("orderGoods/getRefundExpressData", r -> {
            Store.Refund f = refund(r, r.p("id"));
            if (f.refundShippingCode.isEmpty()) throw new Fail(500, "暂无物流信息");
            JsonObject express = find(store.expresses, "id", f.refundExpressId);
            return obj("orderNo", order(r, f.orderId).orderNo, "expressName", f.refundShippingCompany, "expressLogo", s(express, "logo"),
                    "nu", f.refundShippingCode, "data", arr(Arrays.asList(obj("time", f.createTime, "context", "买家已寄出退货，运单号" + f.refundShippingCode))));
        });
        m.put("express/query", r -> {
            Store.Order o = order(r, r.p("orderId"));
            if (o.orderStatus < 3 || o.nu.isEmpty()) throw new Fail(500, "暂无物流信息");
            JsonArray data = new JsonArray();
            if (o.orderStatus >= 4) data.add(obj("time", o.payTime, "context", "您的快件已签收，感谢使用" + o.expressName));
            data.add(obj("time", o.payTime, "context", o.expressName + "已揽收，运单号" + o.nu));
            data.add(obj("time", o.payTime, "context", "商家已发货"));
            JsonObject express = find(store.expresses, "name", o.expressName);
            return obj("orderNo", o.orderNo, "expressName", o.expressName, "expressLogo", s(express, "logo"), "nu", o.nu, "data", data);
        });
        m.put("express/cooperationList", r -> page(r, Account.list(store.expresses)));

        // complaints
        m.put("orderComplain/add", r -> {
            Store.Order o = order(r, r.p("orderId"));
            JsonObject c = obj("kind", "complaint", "userId", r.user.id, "orderId", o.id, "createTime", now());
            for (Map.Entry<String, String> e : r.p.entrySet()) c.addProperty(e.getKey(), e.getValue());
            store.records.add(c);
            r.msg = "投诉已提交";
            return null;
        });
        m.put("compliant/iPRCompliant/save", r -> {
            JsonObject c = r.json("params");
            if (s(c, "contactName").isEmpty() || s(c, "contactPhone").isEmpty()) throw new Fail(500, "请填写联系人信息");
            JsonArray shops = c.has("shopList") ? c.getAsJsonArray("shopList") : new JsonArray();
            c.addProperty("shopName", shops.size() == 0 ? "" : s(shops.get(0).getAsJsonObject(), "shopName"));
            c.addProperty("kind", "compliant");
            c.addProperty("id", store.id());
            c.addProperty("userId", r.me().id);
            c.addProperty("status", 0);
            c.addProperty("submitTime", now());
            store.records.add(c);
            r.msg = "提交成功";
            return null;
        });
        m.put("compliant/iPRCompliant/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : store.records) if (s(c, "kind").equals("compliant") && s(c, "userId").equals(r.me().id)) l.add(0, c);
            return page(r, l);
        });
        m.put("compliant/iPRCompliant/detail", r -> {
            for (JsonObject c : store.records)
                if (s(c, "kind").equals("compliant") && s(c, "userId").equals(r.me().id) && s(c, "id").equals(r.p("id"))) return c;
            throw new Fail(404, "投诉不存在");
        });
    }

    /** one line of a checkout: from the cart or bought now */
    static class Line {
        JsonObject goods, sku;
        Store.Cart cart;
        int num;
        double price;
    }

    /** the sums of a checkout: cartIds or skuId+num, address, coupons (auto-picked on the first call when useCoupon=1) */
    static class Checkout {
        List<Line> lines = new ArrayList<>();
        Store.Address address;
        Store.UserCoupon coupon, freightCoupon;
        Store.GoodsTeam goodsTeam;
        List<Store.UserCoupon> usable = new ArrayList<>();
        double goodsTotal, freight, remission, payMoney;

        Checkout(Req r) {
            Store.User u = r.me();
            if (!r.p("cartIds").isEmpty()) {
                for (String id : r.p("cartIds").split(",")) {
                    Line l = new Line();
                    l.cart = cart(u, id);
                    l.goods = Shop.card(Shop.goods(l.cart.goodsId));
                    l.sku = sku(l.goods, l.cart.skuId);
                    l.num = l.cart.num;
                    lines.add(l);
                }
            } else {
                Line l = new Line();
                l.sku = skuById(r.need("skuId", "请选择商品规格"));
                l.goods = Shop.card(Shop.goods(s(l.sku, "goodsId")));
                l.num = num(r, l.sku);
                lines.add(l);
            }
            // a group buy: the price of the tier it has reached, while it runs
            if (!r.p("userGoodsTeamId").isEmpty()) {
                goodsTeam = found(Team.goodsTeam(r.p("userGoodsTeamId")), "拼团");
                if (goodsTeam.endTime < System.currentTimeMillis()) throw new Fail(500, "拼团已结束");
            } else if (!r.p("teamPrice").isEmpty()) {
                goodsTeam = Team.running(u, s(lines.get(0).goods, "id"));
            }
            for (Line l : lines) {
                if ((int) d(l.sku, "stock") < l.num) throw new Fail(500, s(l.goods, "goodsName") + "库存不足");
                l.price = goodsTeam != null ? Team.price(goodsTeam) : d(l.sku, "price");
                goodsTotal = money(goodsTotal + l.price * l.num);
            }
            if (!r.p("addressId").isEmpty()) address = Account.address(idReq(r, r.p("addressId")));
            else address = Account.defaultAddress(u);
            freight = goodsTotal >= d(store.config, "freeFreight") ? 0 : d(store.config, "orderFreight");
            boolean auto = !r.p.containsKey("couponId") && r.p("useCoupon").equals("1");
            for (Store.UserCoupon c : Account.coupons(u, true)) usable(c);
            for (Store.UserCoupon c : Account.coupons(u, false)) usable(c);
            for (Store.UserCoupon c : usable) {
                if (c.type == 3 ? (auto && freight > 0 && freightCoupon == null) || c.id.equals(r.p("freightId"))
                        : (auto && (coupon == null || c.money > coupon.money)) || c.id.equals(r.p("couponId"))) {
                    if (c.type == 3) freightCoupon = c;
                    else coupon = c;
                }
            }
            if (!r.p("couponId").isEmpty() && coupon == null || !r.p("freightId").isEmpty() && freightCoupon == null)
                throw new Fail(500, "优惠券不可用");
            remission = money((coupon == null ? 0 : Math.min(coupon.money, goodsTotal)) + (freightCoupon == null ? 0 : Math.min(freightCoupon.money, freight)));
            payMoney = money(goodsTotal + freight - remission);
        }

        boolean ok(Store.UserCoupon c) {
            return c.type == 3 ? freight > 0 : goodsTotal >= c.full;
        }

        void usable(Store.UserCoupon c) {
            if (ok(c)) usable.add(c);
        }
    }

    static JsonObject couponOut(Checkout c, Store.UserCoupon uc) {
        JsonObject o = (JsonObject) tree(uc);
        o.addProperty("checked", uc == c.coupon || uc == c.freightCoupon ? 1 : 0);
        o.addProperty("disabled", c.ok(uc) ? 0 : 1);
        return o;
    }

    static Req idReq(Req r, String id) {
        Req q = new Req();
        q.user = r.user;
        q.p.put("id", id);
        return q;
    }

    static List<Store.Cart> carts(Store.User u) {
        List<Store.Cart> l = new ArrayList<>();
        for (Store.Cart c : store.carts) if (c.userId.equals(u.id)) l.add(c);
        return l;
    }

    static Store.Cart cart(Store.User u, String id) {
        for (Store.Cart c : carts(u)) if (c.id.equals(id)) return c;
        throw new Fail(404, "购物车商品不存在");
    }

    static JsonObject sku(JsonObject g, String skuId) {
        for (JsonElement e : g.getAsJsonArray("skuList")) if (s(e.getAsJsonObject(), "id").equals(skuId)) return e.getAsJsonObject();
        throw new Fail(500, "请选择商品规格");
    }

    static JsonObject skuById(String skuId) {
        for (JsonElement g : store.goods)
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("skuList"))
                if (s(e.getAsJsonObject(), "id").equals(skuId)) {
                    JsonObject sku = e.getAsJsonObject().deepCopy();
                    sku.addProperty("goodsId", s(g.getAsJsonObject(), "id"));
                    return sku;
                }
        throw new Fail(500, "商品已下架");
    }

    static int num(Req r, JsonObject sku) {
        int num = r.i("num", 1);
        if (num < Math.max(1, d(sku, "minNum"))) throw new Fail(500, "购买数量不能少于" + Math.max(1, (int) d(sku, "minNum")));
        if (num > d(sku, "stock")) throw new Fail(500, "库存不足");
        return num;
    }

    static Store.Order order(Req r, String id) {
        for (Store.Order o : store.orders) if (o.id.equals(id) && o.userId.equals(r.me().id) && !o.deleted) return o;
        throw new Fail(404, "订单不存在");
    }

    static Store.Order toPay(Req r) {
        for (Store.Order o : store.orders)
            if (o.userId.equals(r.me().id) && (o.orderNo.equals(r.p("orderNo")) || o.id.equals(r.p("orderId")))) {
                if (o.orderStatus != 1) throw new Fail(500, "订单不是待付款状态");
                if (o.payEndTime.compareTo(now()) < 0) throw new Fail(500, "订单已超时");
                return o;
            }
        throw new Fail(404, "订单不存在");
    }

    static Store.OrderGoods orderGoods(Req r, String id) {
        for (Store.Order o : store.orders)
            if (o.userId.equals(r.me().id)) for (Store.OrderGoods og : o.orderGoodsList) if (og.id.equals(id)) return og;
        throw new Fail(404, "订单商品不存在");
    }

    static Store.Refund refund(Req r, String id) {
        for (Store.Refund f : store.refunds) if (f.id.equals(id) && f.userId.equals(r.me().id)) return f;
        throw new Fail(404, "售后记录不存在");
    }

    /** a refund with its goods line, order and shop, as the refund list and RefundDetailBean read it */
    static JsonObject refundOut(Req r, Store.Refund f) {
        Store.Order o = order(r, f.orderId);
        JsonObject out = (JsonObject) tree(orderGoods(r, f.orderGoodsId));
        out.remove("refundStatus");
        for (Map.Entry<String, JsonElement> e : ((JsonObject) tree(o)).entrySet())
            if (!e.getKey().equals("orderGoodsList")) out.add(e.getKey(), e.getValue());
        for (Map.Entry<String, JsonElement> e : ((JsonObject) tree(f)).entrySet()) out.add(e.getKey(), e.getValue());
        for (JsonElement e : store.dicts)
            if (s(e.getAsJsonObject(), "code").equals("refund_reason") && s(e.getAsJsonObject(), "value").equals(f.refundReason))
                out.addProperty("refundReason", s(e.getAsJsonObject(), "title"));
        out.addProperty("freight", o.shippingMoney);
        out.addProperty("refundRequireMoney", "" + f.refundMoney);
        return out;
    }

    static void address(Store.Order o, Store.Address a) {
        o.reciverName = a.reciverName;
        o.reciverTelephone = a.reciverTelephone;
        o.areap = a.areap;
        o.areac = a.areac;
        o.areax = a.areax;
        o.detailedAddress = a.detailedAddress;
    }

    /** adds an all-lowercase twin of every key (MineOrderDetailBean reads orderno, ordergoodslist...) */
    static JsonObject lower(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonArray()) {
                JsonArray a = new JsonArray();
                for (JsonElement x : v.getAsJsonArray()) a.add(x.isJsonObject() ? lower(x.getAsJsonObject()) : x);
                v = a;
            }
            out.add(e.getKey(), v);
            out.add(e.getKey().toLowerCase(), v);
        }
        return out;
    }
}
