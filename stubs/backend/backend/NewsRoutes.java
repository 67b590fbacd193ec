// Part of the backend stand-in: news articles (article/*) and the job seeker's messages (personal/pms,
// personal/articlecommentslist, personal/commentslist).
//   article_cates     the tabs {id, catename}
//   articles          {id, type (a cate id), title, click, addtime, small_img, content, source, author}
//   article_comments  {id, articleid, uid, username, userimg, contents, addtime}, article_replies {id, commentid, ...}
//   article_likes     {uid, articleid} likes of an article; comment_likes {uid, commentid} likes of a comment
//   system_messages   system messages {uid, title, message, addtime}
//   company_comments  the user's comments on companies (Comment: companyid, username, contents, addtime)
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.Backend.Fail;
import backend.Backend.Reply;

/**
 * Registers handlers that answer article and personal-message paths from the store: tab and paged
 * article lists, an article's detail, liking articles or comments, posting comments and replies,
 * and the user's paged messages and comments. Detail and comment lists return deep copies with the
 * like count, the current user's like status (false when no one is logged in) and the replies
 * added, so stored records stay unchanged. A new comment or reply must be 10 to 200 characters
 * after trimming and is stamped with the user's id, name, avatar and time. Liking the same item
 * twice fails.
 */
class NewsRoutes implements Backend.Routes {

    @Override
    public void register(Backend backend) {
        backend.route("article/cateinfo", call -> Reply.data(call.backend.getStore().list("article_cates")));
        // catelist/<cate>/<page>, newest first.
        backend.route("article/catelist", call -> {
            return call.listPage(call.backend.getStore().newest("articles", "type", call.arg(0)), 1);
        });
        // infos/id/<id>: the article with its comments and whether the user liked it (NewsModle).
        backend.route("article/infos", call -> {
            JsonObject article = article(call, call.path("id"));
            JsonObject user = call.userOrNull();
            JsonObject data = article.deepCopy();
            data.addProperty("liketotal", String.valueOf(call.backend.getStore().where("article_likes", "articleid", Store.text(article, "id")).size()));
            data.addProperty("likestatus", liked(call, user, "article_likes", "articleid", Store.text(article, "id")) ? "1" : "0");
            data.addProperty("share", "https://www.recruit.example/news/" + Store.text(article, "id"));
            JsonArray comments = comments(call, user, Store.text(article, "id"));
            data.addProperty("commentstotal", String.valueOf(comments.size()));
            data.add("comments", comments);
            return Reply.data(data);
        });
        backend.route("article/articleindexlike", call -> {
            JsonObject user = call.user();
            JsonObject article = article(call, call.arg(0));
            like(call, user, "article_likes", "articleid", Store.text(article, "id"));
            return Reply.ok();
        });
        // articlelike/<comment id>: likes a comment of the article.
        backend.route("article/articlelike", call -> {
            JsonObject user = call.user();
            JsonObject comment = comment(call, call.arg(0));
            like(call, user, "comment_likes", "commentid", Store.text(comment, "id"));
            return Reply.ok();
        });
        backend.route("article/comments", call -> {
            JsonObject user = call.user();
            JsonObject article = article(call, call.arg(0));
            JsonObject comment = post(user, call.param("contents"));
            comment.addProperty("articleid", Store.text(article, "id"));
            call.backend.getStore().insert("article_comments", comment);
            return Reply.ok();
        });
        backend.route("article/replaycomments", call -> {
            JsonObject user = call.user();
            JsonObject comment = comment(call, call.arg(0));
            JsonObject reply = post(user, call.param("contents"));
            reply.addProperty("commentid", Store.text(comment, "id"));
            call.backend.getStore().insert("article_replies", reply);
            return Reply.ok();
        });
        // getcommentlist/<article>/<page>: one page of 10 of the article's comments.
        backend.route("article/getcommentlist", call -> Call.listPage(
                comments(call, call.userOrNull(), Store.text(article(call, call.arg(0)), "id")).asList(), call.pageArg(1), "暂无评论"));
        // getcommentinfo/<comment>/<article>: the comment with its replies (NewComments).
        backend.route("article/getcommentinfo", call -> {
            JsonObject comment = comment(call, call.arg(0));
            return Reply.data(withReplies(call, call.userOrNull(), comment));
        });
        backend.route("personal/pms", call -> call.listPage(call.mine("system_messages", "uid"), 0));
        backend.route("personal/articlecommentslist", call -> call.listPage(call.mine("article_comments", "uid"), 0));
        backend.route("personal/commentslist", call -> call.listPage(call.mine("company_comments", "uid"), 0));
    }

    static JsonObject article(Call call, String id) {
        return call.backend.getStore().found("articles", id, "文章不存在");
    }

    static JsonObject comment(Call call, String id) {
        return call.backend.getStore().found("article_comments", id, "评论不存在");
    }

    /** A new comment or reply of the user; 10 to 200 characters. */
    static JsonObject post(JsonObject user, String contents) {
        if (contents == null || contents.trim().length() < 10 || contents.trim().length() > 200) {
            throw new Fail("请输入10-200字的内容");
        }
        JsonObject item = new JsonObject();
        item.addProperty("uid", Store.text(user, "id"));
        item.addProperty("username", Store.name(user));
        item.addProperty("userimg", Store.text(user, "avatars"));
        item.addProperty("contents", contents.trim());
        item.addProperty("addtime", Store.now());
        return item;
    }

    static boolean liked(Call call, JsonObject user, String collection, String field, String id) {
        if (user == null) {
            return false;
        }
        for (JsonObject like : call.backend.getStore().where(collection, field, id)) {
            if (Store.text(user, "id").equals(Store.text(like, "uid"))) {
                return true;
            }
        }
        return false;
    }

    static void like(Call call, JsonObject user, String collection, String field, String id) {
        if (liked(call, user, collection, field, id)) {
            throw new Fail("您已经点过赞了");
        }
        JsonObject like = new JsonObject();
        like.addProperty("uid", Store.text(user, "id"));
        like.addProperty(field, id);
        call.backend.getStore().insert(collection, like);
    }

    /** The article's comments, newest first, each with its like and reply counts (NewComments). */
    static JsonArray comments(Call call, JsonObject user, String articleId) {
        JsonArray comments = new JsonArray();
        for (JsonObject comment : call.backend.getStore().newest("article_comments", "articleid", articleId)) {
            comments.add(withReplies(call, user, comment));
        }
        return comments;
    }

    static JsonObject withReplies(Call call, JsonObject user, JsonObject comment) {
        JsonObject data = comment.deepCopy();
        String id = Store.text(comment, "id");
        boolean liked = liked(call, user, "comment_likes", "commentid", id);
        data.addProperty("like", String.valueOf(call.backend.getStore().where("comment_likes", "commentid", id).size()));
        data.addProperty("parse", liked);
        data.addProperty("likestatus", liked ? "1" : "0");
        JsonArray replies = new JsonArray();
        for (JsonObject reply : call.backend.getStore().where("article_replies", "commentid", id)) {
            replies.add(reply);
        }
        data.addProperty("repaly", String.valueOf(replies.size()));
        data.add("replaylist", replies);
        return data;
    }
}
