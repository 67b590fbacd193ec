// Part of the backend stand-in: the community of posts and reward questions (xumuquantest/*, xumuquan/*),
// its voice uploads (osspres), reward orders (pay/xmq_order, members/xmqpaylist, members/cancelorder) and
// reports of posts. "xmq_posts" holds the posts (uid, contents, imglist, videosrc, reward fields), "xmq_replies"
// the replies (xmq_id, uid, rid, touid, contents, imgsrc, videosrc, good, read), "xmq_likes" one record per
// like, "xmq_orders" the reward payments, "vod_videos" the voice files announced for upload, "xmq_reports"
// the reports. A post is answered as XmqModle, a reply as XumuqReplayModle, both as seen by the caller.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static backend.Store.blank;
import static backend.Store.id;
import static backend.Store.name;
import static backend.Store.now;

import backend.Backend.Fail;
import backend.Backend.Reply;

class CommunityRoutes implements Backend.Routes {

    static final int PAGE = 10;
    static final int PREVIEW = 5;
    static final String FILES = "https://api.recruit.example/files/";

    @Override
    public void register(Backend backend) {
        // The feed, newest first; totalnotice counts the unread replies to the caller.
        backend.route("xumuquantest/list", call -> {
            JsonObject me = call.userOrNull();
            List<JsonObject> page = page(call, visiblePosts(call), null);
            JsonArray info = new JsonArray();
            for (JsonObject post : page) {
                info.add(post(call, post, me, replies(call, post), PREVIEW));
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalnotice", me == null ? 0 : news(call, me).size());
            data.add("info", info);
            return Reply.data(data);
        });
        // One post with a page of its replies.
        backend.route("xumuquantest/info", call -> {
            JsonObject me = call.userOrNull();
            JsonObject post = call.backend.getStore().byId("xmq_posts", call.arg(0));
            if (post == null) {
                throw new Fail("内容已删除,暂无评论");
            }
            int page = call.pageArg(1);
            List<JsonObject> replies = Call.page(replies(call, post), page, PAGE);
            if (replies.isEmpty() && page > 0) {
                throw new Fail("没有更多评论了");
            }
            return Reply.data(post(call, post, me, replies, PAGE));
        });
        backend.route("xumuquantest/like", call -> {
            JsonObject me = call.user();
            JsonObject post = post(call, call.arg(0));
            if (like(call, post, me) != null) {
                throw new Fail("您已经点过赞了");
            }
            JsonObject like = new JsonObject();
            like.addProperty("xmq_id", id(post));
            like.addProperty("uid", id(me));
            call.backend.getStore().insert("xmq_likes", like);
            return Reply.ok();
        });
        backend.route("xumuquantest/cancellike", call -> {
            JsonObject me = call.user();
            JsonObject like = like(call, post(call, call.arg(0)), me);
            if (like == null) {
                throw new Fail("您还没有点赞");
            }
            call.backend.getStore().remove("xmq_likes", like);
            return Reply.ok();
        });
        // A text, image (file part "files") or voice (videosrc) reply to a post, or to a reply (rid).
        backend.route("xumuquantest/replay", call -> {
            JsonObject me = call.user();
            JsonObject post = post(call, call.param("id"));
            String contents = call.param("contents");
            String video = call.param("videosrc");
            byte[] image = call.file("files");
            if (blank(contents) && blank(video) && image == null) {
                throw new Fail("请输入回复内容");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("xmq_id", id(post));
            reply.addProperty("uid", id(me));
            reply.addProperty("touid", Store.text(post, "uid"));
            if (call.param("rid") != null) {
                JsonObject to = call.backend.getStore().byId("xmq_replies", call.param("rid"));
                if (to == null || !id(post).equals(Store.text(to, "xmq_id"))) {
                    throw new Fail("回复的评论不存在");
                }
                reply.addProperty("rid", id(to));
                reply.addProperty("touid", Store.text(to, "uid"));
            }
            reply.addProperty("contents", contents == null ? "" : contents);
            reply.addProperty("addtime", now());
            reply.addProperty("good", 0);
            reply.addProperty("read", 0);
            call.backend.getStore().insert("xmq_replies", reply);
            if (image != null) {
                reply.addProperty("imgsrc", call.backend.getStore().upload("xmq_reply_" + id(reply) + ".jpg", image));
            }
            if (!blank(video)) {
                reply.addProperty("videosrc", voiceUrl(call, video));
            }
            return Reply.data(reply(call, reply, post, me));
        });
        backend.route("xumuquantest/delreplay", call -> {
            JsonObject me = call.user();
            JsonObject reply = call.backend.getStore().byId("xmq_replies", call.arg(0));
            if (reply == null || !id(me).equals(Store.text(reply, "uid"))) {
                throw new Fail("只能删除自己的评论");
            }
            if (parse(Store.text(reply, "good")) == 1) {
                throw new Fail("已采纳的评论不能删除");
            }
            call.backend.getStore().remove("xmq_replies", reply);
            return Reply.ok();
        });
        backend.route("xumuquantest/delprofile", call -> {
            JsonObject me = call.user();
            JsonObject post = post(call, call.arg(0));
            if (!id(me).equals(Store.text(post, "uid"))) {
                throw new Fail("只能删除自己的发布");
            }
            if (Store.text(post, "reward") != null) {
                throw new Fail("悬赏问答不能删除");
            }
            call.backend.getStore().remove("xmq_posts", post);
            for (JsonObject reply : call.backend.getStore().where("xmq_replies", "xmq_id", id(post))) {
                call.backend.getStore().remove("xmq_replies", reply);
            }
            return Reply.ok();
        });
        // The owner of a paid reward question adopts a reply, up to avgnum of them.
        backend.route("xumuquantest/adopt", call -> {
            JsonObject me = call.user();
            JsonObject reply = call.backend.getStore().byId("xmq_replies", call.arg(0));
            JsonObject post = reply == null ? null : call.backend.getStore().byId("xmq_posts", Store.text(reply, "xmq_id"));
            if (post == null || !id(me).equals(Store.text(post, "uid")) || Store.text(post, "reward") == null) {
                throw new Fail("只有提问者可以采纳");
            }
            if (parse(Store.text(reply, "good")) == 1 || id(me).equals(Store.text(reply, "uid"))) {
                throw new Fail("该回答不能采纳");
            }
            if (adopted(call, post) >= parse(Store.text(post, "avgnum"))) {
                throw new Fail("采纳人数已满");
            }
            reply.addProperty("good", 1);
            return Reply.ok();
        });
        // Credentials for uploading a voice file to the video service; its id comes back as videosrc.
        backend.route("xumuquantest/osspres", call -> {
            JsonObject me = call.user();
            String name = call.param("filename");
            if (blank(name)) {
                throw new Fail("文件名不能为空");
            }
            JsonObject video = new JsonObject();
            video.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            video.addProperty("uid", id(me));
            video.addProperty("filename", "vod_" + video.get("id").getAsString() + "_" + name);
            call.backend.getStore().insert("vod_videos", video);
            JsonObject address = new JsonObject();
            address.addProperty("Endpoint", "https://oss.vod.example");
            address.addProperty("Bucket", "garlavo-vod");
            address.addProperty("FileName", Store.text(video, "filename"));
            JsonObject data = new JsonObject();
            data.addProperty("VideoId", Store.text(video, "id"));
            data.addProperty("fullUploadAddress", base64(address.toString()));
            data.addProperty("fullUploadAuth", base64("{\"AccessKeyId\":\"vod-" + id(me) + "\"}"));
            return Reply.data(data);
        });
        // A post (new form): text, up to 9 images ("files[]"), a voice (videosrc), or a reward question
        // (reward = total, avgnum = people, over_time = deadline) that shows once paid.
        backend.route("xumuquantest/subprofile", call -> {
            JsonObject post = newPost(call, 9);
            String video = call.param("videosrc");
            if (!blank(video)) {
                post.addProperty("videosrc", voiceUrl(call, video));
            }
            if (call.param("reward") != null) {
                int reward = call.paramInt("reward", 0);
                int people = call.paramInt("avgnum", 0);
                if (reward <= 0 || people < 1 || people > 5) {
                    throw new Fail("悬赏金额或人数不正确");
                }
                if (blank(call.param("over_time"))) {
                    throw new Fail("请设置悬赏时间");
                }
                post.addProperty("reward", reward);
                post.addProperty("avgnum", people);
                post.addProperty("over_time", call.param("over_time"));
                post.addProperty("paid", 0);
            }
            call.backend.getStore().insert("xmq_posts", post);
            JsonObject data = new JsonObject();
            data.addProperty("id", parse(id(post)));
            return Reply.data(data);
        });
        // A post (older form): text and up to 9 images.
        backend.route("xumuquan/subprofile", call -> {
            call.backend.getStore().insert("xmq_posts", newPost(call, 9));
            return Reply.ok();
        });
        // The caller's posts (XmqReleaseModle).
        backend.route("xumuquantest/mylist", call -> {
            JsonObject me = call.user();
            return Reply.data(releases(call, ownPosts(call, id(me), false), call.pageArg(0), "暂无发表"));
        });
        // Another user's posts, page counted from 0.
        backend.route("xumuquantest/userlist",
                call -> Reply.data(releases(call, ownPosts(call, call.arg(0), true), call.pageArg(1), "暂无发表")));
        // The caller's replies with the posts they answer (XmqInJoinModle).
        backend.route("xumuquantest/mypartlist", call -> {
            JsonObject me = call.user();
            List<JsonObject> mine = call.backend.getStore().newest("xmq_replies", "uid", id(me));
            List<JsonObject> page = page(call, mine, "暂无参与");
            JsonArray data = new JsonArray();
            for (JsonObject reply : page) {
                JsonObject post = call.backend.getStore().byId("xmq_posts", Store.text(reply, "xmq_id"));
                JsonObject item = new JsonObject();
                item.addProperty("theme_id", parse(Store.text(reply, "xmq_id")));
                item.addProperty("theme", post == null ? "" : Store.text(post, "contents"));
                item.addProperty("replaycontents", Store.text(reply, "contents"));
                item.addProperty("good", parse(Store.text(reply, "good")));
                item.addProperty("addtime", Store.text(reply, "addtime"));
                item.addProperty("totalfei", post == null ? null : Store.text(post, "reward"));
                data.add(item);
            }
            return Reply.data(data);
        });
        // Replies to the caller's posts and replies, newest first; the first page marks them read. Each
        // item's id is the post it belongs to (the app opens that post), mimg the post's first image.
        backend.route("xumuquantest/newreplay", call -> {
            JsonObject me = call.user();
            List<JsonObject> all = call.backend.getStore().newest("xmq_replies", "touid", id(me));
            all.removeIf(reply -> id(me).equals(Store.text(reply, "uid")));
            List<JsonObject> page = page(call, all, "暂无消息");
            JsonArray data = new JsonArray();
            for (JsonObject reply : page) {
                JsonObject post = call.backend.getStore().byId("xmq_posts", Store.text(reply, "xmq_id"));
                JsonObject item = reply(call, reply, post, me);
                item.addProperty("id", parse(Store.text(reply, "xmq_id")));
                JsonArray images = post == null ? null : post.getAsJsonArray("imglist");
                item.addProperty("mimg", images == null || images.size() == 0 ? "" : images.get(0).getAsString());
                data.add(item);
            }
            for (JsonObject reply : all) {
                reply.addProperty("read", 1);
            }
            return Reply.data(data);
        });
        // A WeChat order for the caller's unpaid reward question (id: the post).
        backend.route("pay/xmq_order", call -> {
            JsonObject me = call.user();
            JsonObject post = post(call, call.param("id"));
            if (!id(me).equals(Store.text(post, "uid")) || Store.text(post, "reward") == null) {
                throw new Fail("订单不存在");
            }
            if (parse(Store.text(post, "paid")) == 1) {
                throw new Fail("该订单已支付");
            }
            JsonObject order = call.backend.getStore().first("xmq_orders", "xmq_id", id(post));
            if (order == null) {
                order = new JsonObject();
                order.addProperty("xmq_id", id(post));
                order.addProperty("orderid", "XMQ" + System.currentTimeMillis() + id(post));
                call.backend.getStore().insert("xmq_orders", order);
            }
            return Reply.data(Backend.wxPrepay("wx" + Store.text(order, "orderid")));
        });
        // The caller's reward questions as orders (XmqAskListModle): an unpaid one can be paid or deleted
        // (id: the post, delete 1), a paid one can't (id 0, delete 0).
        backend.route("members/xmqpaylist", call -> {
            JsonObject me = call.user();
            List<JsonObject> rewards = new ArrayList<>();
            for (JsonObject post : ownPosts(call, id(me), false)) {
                if (Store.text(post, "reward") != null) {
                    rewards.add(post);
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject post : page(call, rewards, "暂无信息")) {
                boolean paid = parse(Store.text(post, "paid")) == 1;
                JsonObject order = call.backend.getStore().first("xmq_orders", "xmq_id", id(post));
                JsonObject item = new JsonObject();
                item.addProperty("id", paid ? 0 : parse(id(post)));
                item.addProperty("delete", paid ? 0 : 1);
                item.addProperty("status", paid ? "已付款" : "待付款");
                item.addProperty("money", Store.text(post, "reward"));
                item.addProperty("orderid", order == null ? "" : Store.text(order, "orderid"));
                item.addProperty("username", name(me));
                item.addProperty("avatars", Store.text(me, "avatars"));
                item.addProperty("addtime", Store.text(post, "addtime"));
                item.addProperty("contents", Store.text(post, "contents"));
                item.addProperty("yy_url", Store.text(post, "videosrc"));
                item.addProperty("yy_time", parse(Store.text(post, "videoduration")));
                item.add("imgs", post.has("imglist") ? post.get("imglist") : new JsonArray());
                data.add(item);
            }
            return Reply.data(data);
        });
        // Deletes an unpaid reward question and its order.
        backend.route("members/cancelorder", call -> {
            JsonObject me = call.user();
            JsonObject post = call.backend.getStore().byId("xmq_posts", call.arg(0));
            if (post == null || !id(me).equals(Store.text(post, "uid")) || Store.text(post, "reward") == null
                    || parse(Store.text(post, "paid")) == 1) {
                throw new Fail("订单不能删除");
            }
            call.backend.getStore().remove("xmq_posts", post);
            JsonObject order = call.backend.getStore().first("xmq_orders", "xmq_id", id(post));
            if (order != null) {
                call.backend.getStore().remove("xmq_orders", order);
            }
            return Reply.ok();
        });
        // A report of a post: reason type 1..10, a description of at most 300 characters, up to 3 images.
        backend.route("xumuquan/subReport", call -> {
            JsonObject me = call.user();
            JsonObject post = post(call, call.param("id"));
            int type = call.paramInt("type", 0);
            String contents = call.param("contents");
            if (type < 1 || type > 10) {
                throw new Fail("请选择举报原因!");
            }
            if (blank(contents) || contents.length() > 300) {
                throw new Fail("请填写300字以内的详细描述!");
            }
            if (call.files("files[]").size() > 3) {
                throw new Fail("最多上传3张图片");
            }
            JsonObject report = new JsonObject();
            report.addProperty("uid", id(me));
            report.addProperty("xmq_id", id(post));
            report.addProperty("type", type);
            report.addProperty("contents", contents);
            report.addProperty("images", call.files("files[]").size());
            report.addProperty("addtime", now());
            call.backend.getStore().insert("xmq_reports", report);
            return Reply.ok();
        });
    }

    /** A new post of the caller from contents and "files[]"; contents must be given, images at most max. */
    private static JsonObject newPost(Call call, int max) {
        JsonObject me = call.user();
        String contents = call.param("contents");
        if (blank(contents)) {
            throw new Fail("内容不能为空!");
        }
        List<byte[]> files = call.files("files[]");
        if (files.size() > max) {
            throw new Fail("最多只能上传" + max + "张图片");
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", call.backend.getStore().nextId("xmq_posts"));
        post.addProperty("uid", id(me));
        post.addProperty("contents", contents);
        post.addProperty("addtime", now());
        JsonArray images = new JsonArray();
        for (int i = 0; i < files.size(); i++) {
            images.add(call.backend.getStore().upload("xmq_" + post.get("id").getAsString() + "_" + i + ".jpg", files.get(i)));
        }
        post.add("imglist", images);
        post.addProperty("sharetotal", 0);
        post.addProperty("sharelink", "https://www.recruit.example/xmq/" + post.get("id").getAsString());
        return post;
    }

    /** A post as XmqModle seen by me (null when not logged in), with the given replies (at most limit). */
    private static JsonObject post(Call call, JsonObject post, JsonObject me, List<JsonObject> replies, int limit) {
        JsonObject item = new JsonObject();
        JsonObject owner = call.backend.getStore().byId("users", Store.text(post, "uid"));
        item.addProperty("id", parse(id(post)));
        item.addProperty("uid", parse(Store.text(post, "uid")));
        item.addProperty("username", name(owner));
        item.addProperty("userimg", owner == null ? "" : Store.text(owner, "avatars"));
        item.addProperty("requestuserimg", me == null ? "" : Store.text(me, "avatars"));
        item.addProperty("contents", Store.text(post, "contents"));
        item.addProperty("addtime", Store.text(post, "addtime"));
        item.add("imglist", post.has("imglist") ? post.get("imglist").deepCopy() : new JsonArray());
        item.addProperty("videosrc", Store.text(post, "videosrc"));
        item.addProperty("videoduration", parse(Store.text(post, "videoduration")));
        item.addProperty("liketotal", call.backend.getStore().where("xmq_likes", "xmq_id", id(post)).size());
        item.addProperty("islike", me != null && like(call, post, me) != null ? 1 : 0);
        item.addProperty("messagetotal", call.backend.getStore().where("xmq_replies", "xmq_id", id(post)).size());
        item.addProperty("sharetotal", parse(Store.text(post, "sharetotal")));
        item.addProperty("sharelink", Store.text(post, "sharelink"));
        boolean own = me != null && id(me).equals(Store.text(post, "uid"));
        item.addProperty("delete", own && Store.text(post, "reward") == null ? 1 : 0);
        if (Store.text(post, "reward") != null) {
            int adopted = adopted(call, post);
            item.addProperty("totalfei", Store.text(post, "reward"));
            item.addProperty("avgnum", parse(Store.text(post, "avgnum")));
            item.addProperty("goodtotal", adopted);
            item.addProperty("goodend", adopted < parse(Store.text(post, "avgnum")) ? 1 : 2);
            item.addProperty("over_time", Store.text(post, "over_time"));
        } else {
            item.addProperty("mode", 1);
        }
        JsonArray list = new JsonArray();
        for (JsonObject reply : replies.subList(0, Math.min(limit, replies.size()))) {
            list.add(reply(call, reply, post, me));
        }
        item.add("replaylist", list);
        return item;
    }

    /** A reply as XumuqReplayModle seen by me: adopt 1 when I may adopt it, good 1 when adopted. */
    private static JsonObject reply(Call call, JsonObject reply, JsonObject post, JsonObject me) {
        JsonObject item = new JsonObject();
        JsonObject author = call.backend.getStore().byId("users", Store.text(reply, "uid"));
        item.addProperty("id", parse(id(reply)));
        item.addProperty("xmq_id", parse(Store.text(reply, "xmq_id")));
        item.addProperty("uid", parse(Store.text(reply, "uid")));
        item.addProperty("username", me != null && id(me).equals(Store.text(reply, "uid")) ? "我" : name(author));
        item.addProperty("userimg", author == null ? "" : Store.text(author, "avatars"));
        if (Store.text(reply, "rid") != null) {
            item.addProperty("tousername", name(call.backend.getStore().byId("users", Store.text(reply, "touid"))));
        }
        item.addProperty("contents", Store.text(reply, "contents"));
        item.addProperty("imgsrc", Store.text(reply, "imgsrc"));
        item.addProperty("videosrc", Store.text(reply, "videosrc"));
        item.addProperty("addtime", Store.text(reply, "addtime"));
        int good = parse(Store.text(reply, "good"));
        item.addProperty("good", good);
        boolean canAdopt = post != null && me != null && Store.text(post, "reward") != null && good == 0
                && id(me).equals(Store.text(post, "uid")) && !id(me).equals(Store.text(reply, "uid"))
                && adopted(call, post) < parse(Store.text(post, "avgnum"));
        item.addProperty("adopt", canAdopt ? 1 : 0);
        return item;
    }

    /** Posts in the feed, newest first: all but unpaid reward questions (those only their owner sees). */
    private static List<JsonObject> visiblePosts(Call call) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : call.backend.getStore().list("xmq_posts")) {
            if (Store.text(post, "reward") == null || parse(Store.text(post, "paid")) == 1) {
                posts.add(post);
            }
        }
        return newestFirst(posts);
    }

    private static List<JsonObject> ownPosts(Call call, String uid, boolean visibleOnly) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : visibleOnly ? visiblePosts(call) : newestFirst(call.backend.getStore().list("xmq_posts"))) {
            if (uid != null && uid.equals(Store.text(post, "uid"))) {
                posts.add(post);
            }
        }
        return posts;
    }

    private static JsonArray releases(Call call, List<JsonObject> posts, int page, String empty) {
        List<JsonObject> items = Call.page(posts, page, PAGE);
        if (items.isEmpty()) {
            throw new Fail(page == 0 ? empty : "没有更多了");
        }
        JsonArray data = new JsonArray();
        for (JsonObject post : items) {
            JsonObject item = new JsonObject();
            item.addProperty("id", parse(id(post)));
            item.addProperty("contents", Store.text(post, "contents"));
            item.addProperty("addtime", Store.text(post, "addtime"));
            item.add("imgs", post.has("imglist") ? post.get("imglist").deepCopy() : new JsonArray());
            data.add(item);
        }
        return data;
    }

    /** The page of the first path argument (from 0); an empty later page, or an empty first page when
     *  emptyFirst is given, is a 400. */
    private static List<JsonObject> page(Call call, List<JsonObject> items, String emptyFirst) {
        int page = call.pageArg(0);
        List<JsonObject> result = Call.page(items, page, PAGE);
        if (result.isEmpty() && (page > 0 || emptyFirst != null)) {
            throw new Fail(page > 0 ? "没有更多了" : emptyFirst);
        }
        return result;
    }

    /** The post's replies, newest first. */
    private static List<JsonObject> replies(Call call, JsonObject post) {
        return call.backend.getStore().newest("xmq_replies", "xmq_id", id(post));
    }

    /** Unread replies to me by others. */
    private static List<JsonObject> news(Call call, JsonObject me) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject reply : call.backend.getStore().where("xmq_replies", "touid", id(me))) {
            if (parse(Store.text(reply, "read")) == 0 && !id(me).equals(Store.text(reply, "uid"))) {
                items.add(reply);
            }
        }
        return items;
    }

    private static int adopted(Call call, JsonObject post) {
        int count = 0;
        for (JsonObject reply : call.backend.getStore().where("xmq_replies", "xmq_id", id(post))) {
            count += parse(Store.text(reply, "good")) == 1 ? 1 : 0;
        }
        return count;
    }

    private static JsonObject like(Call call, JsonObject post, JsonObject me) {
        for (JsonObject like : call.backend.getStore().where("xmq_likes", "xmq_id", id(post))) {
            if (id(me).equals(Store.text(like, "uid"))) {
                return like;
            }
        }
        return null;
    }

    private static JsonObject post(Call call, String id) {
        return call.backend.getStore().found("xmq_posts", id, "内容不存在或已删除");
    }

    /** The address of an uploaded voice by its video id; an id never announced through osspres fails. */
    private static String voiceUrl(Call call, String videoId) {
        return FILES + Store.text(call.backend.getStore().found("vod_videos", videoId, "语音文件不存在"), "filename");
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        List<JsonObject> sorted = new ArrayList<>(items);
        Collections.reverse(sorted);
        return sorted;
    }

    private static int parse(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
