// The backend stand-in's video endpoints (for the tests and the start): channels, subjects, filters,
// video detail with its goods, comments with replies and likes, and the watch history.
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static mallstub.MallServer.*;

class Video {
    static void register(Map<String, Api> m) {
        m.put("video/index", r -> obj("channelList", store.channels, "recommendList", videos(v -> true)));
        m.put("channelOther/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : store.channels) {
                JsonObject c = e.getAsJsonObject();
                if (!s(c, "type").equals(r.p("type"))) continue;
                JsonObject o = c.deepCopy();
                o.add("videoList", arr(videos(v -> s(v, "channelId").equals(s(c, "id")))));
                a.add(o);
            }
            return obj("pictureUrl", s(store.config, "videoPicture" + r.p("type")), "channelList", a);
        });
        m.put("channelOther/videoList", r -> page(r, videos(v -> r.p("channelId").isEmpty() || s(v, "channelId").equals(r.p("channelId")))));
        m.put("video/videoAttribute/list", r -> store.videoAttributes);
        m.put("channel/video/list", r -> {
            JsonObject attrs = r.json("attributeStr");
            return page(r, videos(v -> {
                if (!r.p("channelId").isEmpty() && !s(v, "channelId").equals(r.p("channelId"))) return false;
                for (Map.Entry<String, JsonElement> a : attrs.entrySet())
                    if (!a.getValue().getAsString().isEmpty() && !s(v.getAsJsonObject("attrs"), a.getKey()).equals(a.getValue().getAsString())) return false;
                return true;
            }));
        });
        m.put("subject/suject", r -> obj("picture", s(store.config, "subjectPicture")));
        m.put("subject/list", r -> page(r, Account.list(store.subjects)));
        // a subject's detail: its latest video (played), that video's goods and the subject's other videos
        m.put("subject/detail", r -> {
            String id = s(found(store.subjects, "id", r.p("subjectId").isEmpty() ? r.p("id") : r.p("subjectId"), "专题"), "id");
            List<JsonObject> l = videos(v -> s(v, "subjectId").equals(id));
            if (l.isEmpty()) throw new Fail(404, "专题暂无视频");
            JsonObject v = played(l.get(l.size() - 1), r.user).deepCopy();
            v.add("goodsList", arr(goods(v)));
            v.add("recommendsVideoList", arr(videos(o -> s(o, "subjectId").equals(id) && !s(o, "id").equals(s(v, "id")))));
            return obj("video", v);
        });
        m.put("subject/videoList", r -> page(r, videos(v -> s(v, "subjectId").equals(r.p("subjectId")))));
        m.put("video/detail", r -> {
            JsonObject v = played(found(store.videos, "id", r.p("videoId"), "视频"), r.user);
            return obj("video", v, "goodsList", goods(v), "recommendsVideoList", videos(o -> !s(o, "id").equals(s(v, "id"))));
        });
        m.put("video/relevanceGoodsList", r -> page(r, goods(found(store.videos, "id", r.p("videoId"), "视频"))));
        m.put("video/history", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Store.Browse b : store.browses)
                if (b.userId.equals(r.me().id) && !b.videoId.isEmpty()) {
                    // the row's id is the video's: the app opens and deletes history rows by it
                    JsonObject v = find(store.videos, "id", b.videoId).deepCopy();
                    v.addProperty("videoId", b.videoId);
                    v.addProperty("playPercent", b.playPercent);
                    v.addProperty("createTime", b.createTime);
                    l.add(0, v);
                }
            return page(r, l);
        });
        m.put("video/history/delete", r -> {
            List<String> ids = Arrays.asList(r.need("ids", "请选择要删除的记录").split(","));
            store.browses.removeIf(b -> b.userId.equals(r.me().id) && !b.videoId.isEmpty() && ids.contains(b.videoId));
            r.msg = "删除成功";
            return null;
        });

        // comments: replyLevel 0 on the video, 1 on a comment, 2 on a reply (commentId = the comment replied under)
        m.put("videoComment/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Store.Comment c : store.comments)
                if (c.videoId.equals(r.p("videoId")) && c.commentPid.isEmpty()) l.add(0, commentOut(c, r.user));
            return page(r, l);
        });
        m.put("videoComment/detail", r -> commentOut(comment(r.p("commentId")), r.user));
        m.put("videoComment/add", r -> {
            Store.Comment c = new Store.Comment();
            c.id = store.id();
            c.userId = r.me().id;
            c.content = r.need("content", "请输入评论内容");
            c.replyLevel = r.i("replyLevel", 0);
            c.createTime = now();
            if (c.replyLevel == 0) {
                c.videoId = s(found(store.videos, "id", r.p("videoId"), "视频"), "id");
            } else {
                Store.Comment parent = comment(r.p("commentId"));
                c.videoId = parent.videoId;
                c.commentPid = parent.commentPid.isEmpty() ? parent.id : parent.commentPid;
                c.replyCommentId = c.replyLevel == 2 ? comment(r.p("replyCommentId")).id : parent.id;
            }
            store.comments.add(c);
            r.msg = "评论成功";
            return null;
        });
        m.put("videoComment/praise", r -> {
            Store.Comment c = comment(r.p("commentId"));
            c.praisedBy.remove(r.me().id);
            if (r.p("type").equals("1")) c.praisedBy.add(r.user.id);
            r.msg = r.p("type").equals("1") ? "点赞成功" : "已取消点赞";
            return null;
        });
        m.put("videoComment/delete", r -> {
            Store.Comment c = comment(r.p("commentId"));
            if (!c.userId.equals(r.me().id)) throw new Fail(500, "只能删除自己的评论");
            store.comments.removeIf(x -> x == c || x.commentPid.equals(c.id) || x.replyCommentId.equals(c.id));
            r.msg = "删除成功";
            return null;
        });
    }

    /** a video opened to play: one more play, and a line in the user's watch history */
    static JsonObject played(JsonObject v, Store.User user) {
        v.addProperty("playNum", (int) d(v, "playNum") + 1);
        if (user != null) {
            Store.Browse b = new Store.Browse();
            b.id = store.id();
            b.userId = user.id;
            b.videoId = s(v, "id");
            b.createTime = now();
            store.browses.removeIf(o -> o.userId.equals(b.userId) && o.videoId.equals(b.videoId));
            store.browses.add(b);
        }
        return v;
    }

    static List<JsonObject> videos(Shop.Filter f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : store.videos) if (f.ok(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    static List<JsonObject> goods(JsonObject video) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : video.getAsJsonArray("goodsIds")) l.add(Shop.card(Shop.goods(id.getAsString())));
        return l;
    }

    static Store.Comment comment(String id) {
        for (Store.Comment c : store.comments) if (c.id.equals(id)) return c;
        throw new Fail(404, "评论不存在");
    }

    /** a comment with its author, likes and (for a top comment) its replies */
    static JsonObject commentOut(Store.Comment c, Store.User me) {
        JsonObject o = (JsonObject) tree(c);
        Store.User u = store.user(c.userId);
        o.addProperty("avatar", u == null ? "" : u.avatar);
        o.addProperty("nickname", u == null ? "已注销" : u.nickname);
        o.addProperty("praiseNum", c.praisedBy.size());
        o.addProperty("isPraise", me != null && c.praisedBy.contains(me.id) ? 1 : 0);
        o.remove("praisedBy");
        // whom it answers (a top comment: its own author, as the reply hint shows)
        Store.User to = c.replyCommentId.isEmpty() ? u : store.user(comment(c.replyCommentId).userId);
        o.addProperty("replyNickname", to == null ? "" : to.nickname);
        if (c.commentPid.isEmpty()) {
            JsonArray replies = new JsonArray();
            for (Store.Comment x : store.comments) if (x.commentPid.equals(c.id)) replies.add(commentOut(x, me));
            o.add("commentList", replies);
            o.addProperty("replyNum", replies.size());
        }
        return o;
    }
}
