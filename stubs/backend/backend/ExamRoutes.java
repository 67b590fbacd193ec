// Part of the backend stand-in: exam practice (index/exam, banner/gm, commonexam/*, knowledge/*,
// examoutline/*, exampapers/*, practicetest/*), seeded from data/exam.json. Three kinds of item are
// practised: bank questions "q" (exam_questions, grouped by the top category of their cateid), paper
// questions "p" (exam_paper_questions, grouped by their section cateid) and knowledge points "k"
// (exam_knowledge, grouped by the top category of their cateid). What a user does is kept in
// exam_done (answers), exam_wrong (error book), exam_favs, exam_notes, exam_reports and
// exam_records (mock exams). An answer is scored against the question's stored "key" (an option id),
// which is never sent with a question before it is answered.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.id;

import backend.Backend.Fail;
import backend.Backend.Reply;

class ExamRoutes implements Backend.Routes {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Backend backend) {
        backend.route("index/exam", call -> {
            JsonObject data = ((JsonObject) store(call).get("exam_index")).deepCopy();
            data.addProperty("totalquestion", String.valueOf(store(call).list("exam_questions").size()));
            data.addProperty("totalknowledge", String.valueOf(store(call).list("exam_knowledge").size()));
            return Reply.data(data);
        });
        backend.route("banner/gm", call -> Reply.data(store(call).get("exam_banner_gm")));

        for (String kind : new String[]{"q", "p", "k"}) {
            String base = kind.equals("q") ? "commonexam/" : kind.equals("p") ? "exampapers/" : "knowledge/";
            String item = kind.equals("k") ? "knowledge" : "question";
            backend.route(base + "myfav", call -> Reply.data(favGroups(call, kind)));
            backend.route(base + (kind.equals("k") ? "favknowledge" : "favquestion"), call -> {
                String uid = call.uid();
                JsonObject target = item(call, kind, call.arg(0));
                if (fav(call, kind, uid, id(target)) == null) {
                    JsonObject fav = new JsonObject();
                    fav.addProperty("uid", uid);
                    fav.addProperty("kind", kind);
                    fav.addProperty("tid", id(target));
                    store(call).insert("exam_favs", fav);
                }
                return Reply.ok();
            });
            backend.route(base + (kind.equals("k") ? "cancelknowledge" : "cancelfavquestion"), call -> {
                JsonObject fav = fav(call, kind, call.uid(), call.arg(0));
                if (fav != null) {
                    store(call).remove("exam_favs", fav);
                }
                return Reply.ok();
            });
            // The first favourite of a group, then the ones after / before a favourite id.
            backend.route(base + "getfav" + item, call -> {
                List<JsonObject> favs = favs(call, kind, call.uid(), call.arg(0));
                return at(call, kind, favs, 0, "favid");
            });
            backend.route(base + "nextfav" + item, call -> {
                String group = kind.equals("k") ? group(call, kind, item(call, kind, call.param("kid"))) : call.param(kind.equals("p") ? "ssort" : "bsort");
                List<JsonObject> favs = favs(call, kind, call.uid(), group);
                return at(call, kind, favs, after(favs, call.param("favid")), "favid");
            });
            backend.route(base + "prefav" + item, call -> {
                String group = kind.equals("k") ? group(call, kind, item(call, kind, call.param("kid"))) : call.param(kind.equals("p") ? "ssort" : "bsort");
                List<JsonObject> favs = favs(call, kind, call.uid(), group);
                return at(call, kind, favs, before(favs, call.param("favid")), "favid");
            });
            backend.route(base + "subnote", call -> {
                String uid = call.uid();
                JsonObject target = item(call, kind, call.param(kind.equals("k") ? "kid" : "qid"));
                String contents = call.param("contents");
                if (contents == null || contents.trim().isEmpty()) {
                    throw new Fail("请输入笔记内容~！");
                }
                JsonObject note = note(call, kind, uid, id(target));
                if (note == null) {
                    note = new JsonObject();
                    note.addProperty("uid", uid);
                    note.addProperty("kind", kind);
                    note.addProperty("tid", id(target));
                    store(call).insert("exam_notes", note);
                }
                note.addProperty("contents", contents.trim());
                return Reply.ok();
            });
            // The user's notes of this kind, a page of 10 from page 0; past the last page: 400.
            backend.route(base + (kind.equals("k") ? "knowledgenote" : "questionnote"), call -> {
                List<JsonObject> page = Call.page(notes(call, kind, call.uid()), call.pageArg(0), PAGE_SIZE);
                if (page.isEmpty() && call.pageArg(0) > 0) {
                    throw new Fail("没有更多数据了");
                }
                JsonArray data = new JsonArray();
                for (JsonObject note : page) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", id(note));
                    row.addProperty("title", Store.text(item(call, kind, Store.text(note, "tid")), "title"));
                    row.addProperty("contents", Store.text(note, "contents"));
                    data.add(row);
                }
                return Reply.data(data);
            });
            backend.route(base + (kind.equals("k") ? "getKnowledgebynoteid" : "getquestionbynoteid"), call -> {
                List<JsonObject> notes = notes(call, kind, call.uid());
                return at(call, kind, notes, indexOf(notes, call.arg(0)), null);
            });
            backend.route(base + (kind.equals("k") ? "nextnoteknowledge" : "nextnotequestion"), call -> {
                List<JsonObject> notes = notes(call, kind, call.uid());
                return at(call, kind, notes, after(notes, call.param("noteid")), null);
            });
            backend.route(base + (kind.equals("k") ? "prenoteknowledge" : "prenotequestion"), call -> {
                List<JsonObject> notes = notes(call, kind, call.uid());
                return at(call, kind, notes, before(notes, call.param("noteid")), null);
            });
            // Deletes the user's notes of this kind named by a comma list of note ids; the bank's
            // endpoint also takes a question id (what the practice screens send).
            backend.route(base + (kind.equals("k") ? "deleteknowledgenote" : "deletequestionnote"), call -> {
                String uid = call.uid();
                List<JsonObject> notes = notes(call, kind, uid);
                for (String id : String.valueOf(call.param("id")).split(",")) {
                    int index = indexOf(notes, id.trim());
                    JsonObject note = index >= 0 ? notes.get(index) : kind.equals("q") ? note(call, kind, uid, id.trim()) : null;
                    if (note != null) {
                        store(call).remove("exam_notes", note);
                    }
                }
                return Reply.ok().with("msg", "OK");
            });
            // Error report: the fault types (ids 1-5, comma list) and a description.
            backend.route(base + "suberror", call -> {
                JsonObject target = item(call, kind, call.param(kind.equals("k") ? "kid" : "qid"));
                if (call.param("sort") == null || call.param("sort").isEmpty()) {
                    throw new Fail("请选择纠正类型~!");
                }
                JsonObject report = new JsonObject();
                report.addProperty("uid", call.uid());
                report.addProperty("kind", kind);
                report.addProperty("tid", id(target));
                report.addProperty("sort", call.param("sort"));
                report.addProperty("contents", call.param("contents"));
                store(call).insert("exam_reports", report);
                return Reply.ok().with("msg", "OK");
            });
        }

        // Question bank.
        backend.route("commonexam/index", call -> Reply.data(bankCates(call, "0")));
        backend.route("commonexam/scategorylist", call -> Reply.data(bankCates(call, call.arg(0))));
        backend.route("commonexam/getquestion", call -> {
            List<JsonObject> list = store(call).where("exam_questions", "cateid", call.arg(0));
            return at(call, "q", list, 0, null);
        });
        // A single question (from the search): 1 of 1.
        backend.route("commonexam/getquestionbyqid", call -> {
            List<JsonObject> list = new ArrayList<>();
            list.add(item(call, "q", call.arg(0)));
            return at(call, "q", list, 0, null);
        });
        backend.route("commonexam/nextquestion", call -> step(call, "q", 1));
        backend.route("commonexam/prequestion", call -> step(call, "q", -1));
        backend.route("commonexam/subquestion", call -> answer(call, "q"));
        backend.route("commonexam/search", call -> {
            String keyword = call.param("keyword");
            if (keyword == null || keyword.trim().isEmpty()) {
                throw new Fail("请输入关键字");
            }
            JsonArray data = new JsonArray();
            for (JsonObject question : store(call).list("exam_questions")) {
                if (Store.text(question, "title").contains(keyword.trim())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", id(question));
                    row.addProperty("title", Store.text(question, "title"));
                    data.add(row);
                }
            }
            return data.size() == 0 ? Reply.ok() : Reply.data(data);
        });
        // Error book: the questions the user answered wrong, in the order they were first missed.
        backend.route("commonexam/myerrorquestion", call -> at(call, "q", wrong(call, call.uid()), 0, "errorid"));
        backend.route("commonexam/nexterrorquestion", call -> {
            List<JsonObject> wrong = wrong(call, call.uid());
            return at(call, "q", wrong, after(wrong, call.param("errorid")), "errorid");
        });
        backend.route("commonexam/preerrorquestion", call -> {
            List<JsonObject> wrong = wrong(call, call.uid());
            return at(call, "q", wrong, before(wrong, call.param("errorid")), "errorid");
        });
        backend.route("commonexam/delerrorquestion", call -> {
            for (JsonObject row : wrong(call, call.uid())) {
                if (call.arg(0).equals(Store.text(row, "tid"))) {
                    store(call).remove("exam_wrong", row);
                }
            }
            return Reply.ok().with("msg", "OK");
        });
        // Forecast from the user's bank answers; the activity score from their activity exams.
        backend.route("commonexam/scoreforecast", call -> Reply.data(forecast(call, false)));
        backend.route("commonexam/scoreactive", call -> Reply.data(forecast(call, true)));
        // Ranking of users by their best activity-exam score, a page of 10 from page 0.
        backend.route("commonexam/activityrank", call -> {
            List<JsonObject> best = new ArrayList<>();
            for (JsonObject record : store(call).where("exam_records", "act", "1")) {
                JsonObject row = null;
                for (JsonObject r : best) {
                    row = Store.text(record, "uid").equals(Store.text(r, "uid")) ? r : row;
                }
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("uid", Store.text(record, "uid"));
                    JsonObject user = store(call).byId("users", Store.text(record, "uid"));
                    row.addProperty("name", user == null ? "" : Store.text(user, user.has("fullname") ? "fullname" : "username"));
                    row.addProperty("score", -1);
                    best.add(row);
                }
                row.addProperty("score", Math.max(row.get("score").getAsInt(), record.get("totalscore").getAsInt()));
            }
            best.sort((a, b) -> b.get("score").getAsInt() - a.get("score").getAsInt());
            List<JsonObject> page = Call.page(best, call.pageArg(0), PAGE_SIZE);
            if (page.isEmpty()) {
                throw new Fail("暂无信息");
            }
            return Reply.data(page);
        });

        // Knowledge points.
        backend.route("knowledge/index", call -> Reply.data(store(call).where("exam_knowledge_cates", "parentid", "0")));
        backend.route("knowledge/leveltwo", call -> Reply.data(store(call).where("exam_knowledge_cates", "parentid", call.arg(0))));
        backend.route("knowledge/getknowledge", call -> at(call, "k", store(call).where("exam_knowledge", "cateid", call.arg(0)), 0, null));
        backend.route("knowledge/nextknowledge", call -> step(call, "k", 1));
        backend.route("knowledge/preknowledge", call -> step(call, "k", -1));

        // Outline.
        backend.route("examoutline/index", call -> Reply.data(store(call).list("exam_outline")));
        backend.route("examoutline/smallcate", call -> Reply.data(store(call).where("exam_outline_sub", "outlineid", call.arg(0))));

        // Past papers: each paper's sections with the user's progress.
        backend.route("exampapers/allpapers", call -> {
            String uid = call.uid();
            JsonArray data = new JsonArray();
            for (JsonObject paper : store(call).list("exam_papers")) {
                JsonObject row = new JsonObject();
                row.addProperty("id", id(paper));
                row.addProperty("papername", Store.text(paper, "papername"));
                JsonArray cateinfo = new JsonArray();
                for (JsonElement cateid : paper.getAsJsonArray("cates")) {
                    List<JsonObject> questions = section(call, id(paper), cateid.getAsString());
                    int done = 0;
                    for (JsonObject question : questions) {
                        done += answers(call, "p", uid, id(question)).isEmpty() ? 0 : 1;
                    }
                    JsonObject cate = new JsonObject();
                    cate.addProperty("cateid", cateid.getAsInt());
                    cate.addProperty("categoryname", Store.text(store(call).byId("exam_paper_cates", cateid.getAsString()), "categoryname"));
                    cate.addProperty("current", done);
                    cate.addProperty("totalpaperquestion", questions.size());
                    cateinfo.add(cate);
                }
                row.add("cateinfo", cateinfo);
                data.add(row);
            }
            return Reply.data(data);
        });
        backend.route("exampapers/getpaperquestion", call -> at(call, "p", section(call, call.param("pid"), call.param("cateid")), 0, null));
        backend.route("exampapers/nextpaperquestion", call -> step(call, "p", 1));
        backend.route("exampapers/prepaperquestion", call -> step(call, "p", -1));
        backend.route("exampapers/subquestion", call -> answer(call, "p"));

        // Mock exams.
        backend.route("practicetest/cate", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject cate : store(call).list("exam_practice_cates")) {
                JsonObject row = cate.deepCopy();
                row.remove("qids");
                data.add(row);
            }
            return Reply.data(data);
        });
        backend.route("practicetest/gettestquestion", call -> paper(call, false));
        backend.route("practicetest/getactivityquestion", call -> paper(call, true));
        backend.route("practicetest/subtest", call -> submitTest(call, false));
        backend.route("practicetest/subactivetest", call -> submitTest(call, true));
        // The user's mock-exam records, newest first, a page of 10 from page 0.
        backend.route("practicetest/index", call -> {
            List<JsonObject> records = store(call).where("exam_records", "uid", call.uid());
            java.util.Collections.reverse(records);
            List<JsonObject> page = Call.page(records, call.pageArg(0), PAGE_SIZE);
            if (page.isEmpty() && call.pageArg(0) > 0) {
                throw new Fail("没有更多数据了");
            }
            JsonArray data = new JsonArray();
            for (JsonObject record : page) {
                JsonObject row = new JsonObject();
                row.add("numbers", record.get("numbers"));
                row.add("totalscore", record.get("totalscore"));
                row.add("examtime", record.get("examtime"));
                data.add(row);
            }
            return Reply.data(data);
        });
    }

    private static Store store(Call call) {
        return call.backend.getStore();
    }

    private static String items(String kind) {
        return kind.equals("q") ? "exam_questions" : kind.equals("p") ? "exam_paper_questions" : "exam_knowledge";
    }

    /** A bank question, paper question or knowledge point by id; an unknown id fails. */
    private static JsonObject item(Call call, String kind, String id) {
        return store(call).found(items(kind), id, kind.equals("k") ? "知识点不存在" : "试题不存在");
    }

    /** The group an item is listed under in the favourites (bsort / ssort). */
    private static String group(Call call, String kind, JsonObject item) {
        if (kind.equals("p")) {
            return Store.text(item, "cateid");
        }
        JsonObject cate = store(call).byId(kind.equals("q") ? "exam_cates" : "exam_knowledge_cates", Store.text(item, "cateid"));
        return Store.text(cate, "parentid");
    }

    private static String groupName(Call call, String kind, String group) {
        String cates = kind.equals("q") ? "exam_cates" : kind.equals("p") ? "exam_paper_cates" : "exam_knowledge_cates";
        return Store.text(store(call).byId(cates, group), "categoryname");
    }

    /** The items an item is paged among: its category, or its paper's section. */
    private static List<JsonObject> siblings(Call call, String kind, JsonObject item) {
        if (kind.equals("p")) {
            return section(call, Store.text(item, "paperid"), Store.text(item, "cateid"));
        }
        return store(call).where(items(kind), "cateid", Store.text(item, "cateid"));
    }

    private static List<JsonObject> section(Call call, String paperid, String cateid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject question : store(call).where("exam_paper_questions", "paperid", paperid)) {
            if (Store.text(question, "cateid").equals(cateid)) {
                list.add(question);
            }
        }
        return list;
    }

    private static List<JsonObject> mine(Call call, String collection, String kind, String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : store(call).where(collection, "uid", uid)) {
            if (kind.equals(Store.text(row, "kind"))) {
                list.add(row);
            }
        }
        return list;
    }

    private static JsonObject fav(Call call, String kind, String uid, String tid) {
        for (JsonObject fav : mine(call, "exam_favs", kind, uid)) {
            if (Store.text(fav, "tid").equals(tid)) {
                return fav;
            }
        }
        return null;
    }

    private static List<JsonObject> favs(Call call, String kind, String uid, String group) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject fav : mine(call, "exam_favs", kind, uid)) {
            if (group(call, kind, item(call, kind, Store.text(fav, "tid"))).equals(group)) {
                list.add(fav);
            }
        }
        return list;
    }

    private static JsonArray favGroups(Call call, String kind) {
        String uid = call.uid();
        List<String> groups = new ArrayList<>();
        for (JsonObject fav : mine(call, "exam_favs", kind, uid)) {
            String group = group(call, kind, item(call, kind, Store.text(fav, "tid")));
            if (!groups.contains(group)) {
                groups.add(group);
            }
        }
        JsonArray data = new JsonArray();
        for (String group : groups) {
            JsonObject row = new JsonObject();
            row.addProperty(kind.equals("p") ? "ssort" : "bsort", Integer.parseInt(group));
            row.addProperty("categoryname", groupName(call, kind, group));
            row.addProperty("favtotal", String.valueOf(favs(call, kind, uid, group).size()));
            data.add(row);
        }
        return data;
    }

    private static JsonObject note(Call call, String kind, String uid, String tid) {
        for (JsonObject note : mine(call, "exam_notes", kind, uid)) {
            if (Store.text(note, "tid").equals(tid)) {
                return note;
            }
        }
        return null;
    }

    private static List<JsonObject> notes(Call call, String kind, String uid) {
        return mine(call, "exam_notes", kind, uid);
    }

    private static List<JsonObject> wrong(Call call, String uid) {
        return mine(call, "exam_wrong", "q", uid);
    }

    private static List<JsonObject> answers(Call call, String kind, String uid, String qid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : mine(call, "exam_done", kind, uid)) {
            if (Store.text(row, "qid").equals(qid)) {
                list.add(row);
            }
        }
        return list;
    }

    private static int indexOf(List<JsonObject> rows, String id) {
        for (int i = 0; i < rows.size(); i++) {
            if (id(rows.get(i)).equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /** The index of the first row whose id is above id (rows are in id order; id may be gone). */
    private static int after(List<JsonObject> rows, String id) {
        for (int i = 0; i < rows.size(); i++) {
            if (Integer.parseInt(id(rows.get(i))) > Integer.parseInt(id)) {
                return i;
            }
        }
        return rows.size();
    }

    private static int before(List<JsonObject> rows, String id) {
        int index = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (Integer.parseInt(id(rows.get(i))) < Integer.parseInt(id)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * The item at index of a list (of items, or of favourite / note / error-book rows naming one by
     * "tid") as the practice screens show it, numbered index + 1 of the list's size; the row's id is
     * given as rowField (favid, errorid) when set.
     */
    private static Reply at(Call call, String kind, List<JsonObject> list, int index, String rowField) {
        if (list.isEmpty()) {
            return Reply.ok();
        }
        if (index < 0) {
            throw new Fail("已经是第一题了~！");
        }
        if (index >= list.size()) {
            throw new Fail("已经是最后一题了~！");
        }
        JsonObject row = list.get(index);
        JsonObject item = row.has("tid") ? item(call, kind, Store.text(row, "tid")) : row;
        JsonObject view = view(call, kind, item);
        view.addProperty("current", index + 1);
        view.addProperty("total", list.size());
        if (rowField != null) {
            view.addProperty(rowField, Integer.parseInt(id(row)));
        }
        return Reply.data(view);
    }

    /** The item after (+1) or before (-1) the one named in the path, among its siblings. */
    private static Reply step(Call call, String kind, int direction) {
        JsonObject item = item(call, kind, call.arg(0));
        List<JsonObject> list = siblings(call, kind, item);
        return at(call, kind, list, indexOf(list, id(item)) + direction, null);
    }

    /** An item as sent before it is answered: without its key, explanation and knowledge tag. */
    private static JsonObject view(Call call, String kind, JsonObject item) {
        String uid = call.uid();
        JsonObject view = item.deepCopy();
        if (!kind.equals("k")) {
            view.remove("key");
            view.remove("parse");
            view.remove("knowledge");
        }
        JsonObject fav = fav(call, kind, uid, id(item));
        view.addProperty("isfav", fav != null);
        if (fav != null) {
            view.addProperty("favid", Integer.parseInt(id(fav)));
        }
        JsonObject note = note(call, kind, uid, id(item));
        if (note != null) {
            JsonObject notes = new JsonObject();
            notes.addProperty("id", Integer.parseInt(id(note)));
            notes.addProperty("contents", Store.text(note, "contents"));
            view.add("notes", notes);
            view.addProperty("notelabel", 1);
        }
        view.addProperty("shareurl", "https://www.recruit.example/exam/" + kind + "/" + id(item));
        return view;
    }

    /** Scores an answer (qid, aid) by the stored key and records it; a wrong one joins the error book. */
    private static Reply answer(Call call, String kind) {
        String uid = call.uid();
        JsonObject question = item(call, kind, call.param("qid"));
        String aid = call.param("aid");
        if (!hasOption(question, aid)) {
            throw new Fail("请选择答案");
        }
        boolean right = aid.equals(Store.text(question, "key"));
        record(call, kind, uid, question, aid, right);
        JsonObject data = result(call, kind, uid, question);
        data.addProperty("answerid", Integer.parseInt(aid));
        data.addProperty("correct", right ? 1 : 0);
        JsonObject note = note(call, kind, uid, id(question));
        if (note != null) {
            JsonObject value = new JsonObject();
            value.addProperty("id", Integer.parseInt(id(note)));
            value.addProperty("contents", Store.text(note, "contents"));
            data.add("note", value);
            data.addProperty("notelabel", 1);
        }
        return Reply.data(data);
    }

    private static boolean hasOption(JsonObject question, String aid) {
        for (JsonElement option : question.getAsJsonArray("answer")) {
            if (option.getAsJsonObject().get("id").getAsString().equals(aid)) {
                return true;
            }
        }
        return false;
    }

    private static void record(Call call, String kind, String uid, JsonObject question, String aid, boolean right) {
        JsonObject done = new JsonObject();
        done.addProperty("uid", uid);
        done.addProperty("kind", kind);
        done.addProperty("qid", id(question));
        done.addProperty("aid", aid);
        done.addProperty("correct", right ? 1 : 0);
        store(call).insert("exam_done", done);
        if (!right && kind.equals("q") && mine(call, "exam_wrong", "q", uid).stream().noneMatch(w -> id(question).equals(Store.text(w, "tid")))) {
            JsonObject wrong = new JsonObject();
            wrong.addProperty("uid", uid);
            wrong.addProperty("kind", "q");
            wrong.addProperty("tid", id(question));
            store(call).insert("exam_wrong", wrong);
        }
    }

    /** The key, explanation and the user's attempt counts of a question. */
    private static JsonObject result(Call call, String kind, String uid, JsonObject question) {
        JsonObject data = new JsonObject();
        int done = 0;
        int right = 0;
        for (JsonObject row : answers(call, kind, uid, id(question))) {
            done++;
            right += row.get("correct").getAsInt();
        }
        data.addProperty("correctid", question.get("key").getAsInt());
        data.addProperty("donum", done);
        data.addProperty("correctnum", right);
        data.addProperty("errornum", done - right);
        data.add("parse", question.get("parse"));
        data.add("knowledge", question.get("knowledge"));
        return data;
    }

    /** Bank categories under a parent with their question counts and the user's progress. */
    private static JsonArray bankCates(Call call, String parentid) {
        JsonObject user = call.userOrNull();
        String uid = user == null ? null : id(user);
        JsonArray data = new JsonArray();
        for (JsonObject cate : store(call).where("exam_cates", "parentid", parentid)) {
            int count = 0;
            int already = 0;
            int errors = 0;
            int favs = 0;
            for (JsonObject question : store(call).list("exam_questions")) {
                String cateid = Store.text(question, "cateid");
                if (cateid.equals(id(cate)) || Store.text(store(call).byId("exam_cates", cateid), "parentid").equals(id(cate))) {
                    count++;
                    if (uid != null) {
                        already += answers(call, "q", uid, id(question)).isEmpty() ? 0 : 1;
                        errors += mine(call, "exam_wrong", "q", uid).stream().anyMatch(w -> id(question).equals(Store.text(w, "tid"))) ? 1 : 0;
                        favs += fav(call, "q", uid, id(question)) == null ? 0 : 1;
                    }
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", cate.get("id").getAsInt());
            row.addProperty("categoryname", Store.text(cate, "categoryname"));
            row.addProperty("countquestion", String.valueOf(count));
            row.addProperty("alreadycount", String.valueOf(already));
            row.addProperty("errortotal", String.valueOf(errors));
            row.addProperty("favtotal", String.valueOf(favs));
            data.add(row);
        }
        return data;
    }

    /** A mock exam's questions; an activity exam already taken comes back as its record. */
    private static Reply paper(Call call, boolean act) {
        String uid = call.uid();
        JsonObject cate = store(call).byId("exam_practice_cates", call.arg(0));
        if (cate == null) {
            throw new Fail("考试不存在");
        }
        List<JsonObject> records = records(call, uid, id(cate), act);
        JsonObject data = new JsonObject();
        data.addProperty("currentexam", store(call).where("exam_records", "uid", uid).size() + 1);
        data.addProperty("shareurl", "https://www.recruit.example/exam/test/" + id(cate));
        if (act && !records.isEmpty()) {
            JsonObject record = records.get(0);
            data.add("info", record.get("data"));
            return Reply.data(data).with("score", record.get("totalscore"));
        }
        JsonArray info = new JsonArray();
        JsonArray idArr = new JsonArray();
        JsonArray qids = cate.getAsJsonArray("qids");
        for (int i = 0; i < qids.size(); i++) {
            JsonObject view = view(call, "q", item(call, "q", qids.get(i).getAsString()));
            view.addProperty("current", i + 1);
            view.addProperty("total", qids.size());
            info.add(view);
            idArr.add(qids.get(i));
        }
        data.add("info", info);
        data.add("idArr", idArr);
        return Reply.data(data).with("score", 0);
    }

    private static List<JsonObject> records(Call call, String uid, String cateid, boolean act) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : store(call).where("exam_records", "uid", uid)) {
            if ((cateid == null || cateid.equals(Store.text(record, "cateid"))) && (act ? 1 : 0) == record.get("act").getAsInt()) {
                list.add(record);
            }
        }
        return list;
    }

    /**
     * Scores a mock exam: answerlist is "qid-aid,..." (unanswered questions left out). Each
     * question of the exam comes back in order with its key marked (collect 1), the user's answer
     * and whether it was right; the score is the right answers' share of 100.
     */
    private static Reply submitTest(Call call, boolean act) {
        String uid = call.uid();
        JsonObject cate = store(call).byId("exam_practice_cates", call.param("bsort"));
        if (cate == null) {
            throw new Fail("考试不存在");
        }
        String answerlist = call.param("answerlist");
        if (answerlist == null || answerlist.trim().isEmpty() || "null".equals(answerlist)) {
            throw new Fail("您还没有答题哦~！");
        }
        JsonObject chosen = new JsonObject();
        for (String pair : answerlist.split(",")) {
            String[] ids = pair.trim().split("-");
            if (ids.length != 2) {
                throw new Fail("答案格式错误");
            }
            chosen.addProperty(ids[0], ids[1]);
        }
        JsonArray qids = cate.getAsJsonArray("qids");
        JsonArray data = new JsonArray();
        int right = 0;
        for (JsonElement qid : qids) {
            JsonObject question = item(call, "q", qid.getAsString());
            String aid = chosen.has(qid.getAsString()) ? chosen.get(qid.getAsString()).getAsString() : null;
            boolean correct = aid != null && aid.equals(Store.text(question, "key"));
            if (aid != null && hasOption(question, aid)) {
                record(call, "q", uid, question, aid, correct);
            }
            right += correct ? 1 : 0;
            JsonObject row = view(call, "q", question);
            for (JsonElement option : row.getAsJsonArray("answer")) {
                JsonObject value = option.getAsJsonObject();
                value.addProperty("collect", value.get("id").getAsString().equals(Store.text(question, "key")) ? 1 : 0);
            }
            for (java.util.Map.Entry<String, JsonElement> e : result(call, "q", uid, question).entrySet()) {
                row.add(e.getKey(), e.getValue());
            }
            row.addProperty("current", data.size() + 1);
            row.addProperty("total", qids.size());
            row.addProperty("correct", correct ? 1 : 0);
            if (aid != null) {
                row.addProperty("userAnswer", aid);
            }
            data.add(row);
        }
        int score = right * 100 / qids.size();
        JsonObject record = new JsonObject();
        record.addProperty("uid", uid);
        record.addProperty("cateid", id(cate));
        record.addProperty("act", act ? 1 : 0);
        record.addProperty("numbers", records(call, uid, null, act).size() + 1);
        record.addProperty("totalscore", score);
        record.addProperty("examtime", Store.now());
        record.add("data", data);
        store(call).insert("exam_records", record);
        return Reply.data(data).with("score", score).with("shareurl", "https://www.recruit.example/exam/record/" + id(record));
    }

    /**
     * Score forecast: per top category the share of right answers (of 100) and the user's rank
     * among all users by it; the total is their average. From the bank answers, or (activity) from
     * the activity exams' answers.
     */
    private static JsonObject forecast(Call call, boolean act) {
        JsonObject user = call.user();
        String uid = id(user);
        List<JsonObject> cates = store(call).where("exam_cates", "parentid", "0");
        List<String> users = new ArrayList<>();
        for (JsonObject other : store(call).list("users")) {
            users.add(id(other));
        }
        int[] mine = null;
        List<int[]> all = new ArrayList<>();
        for (String other : users) {
            int[] scores = new int[cates.size() + 2];
            int[][] counts = new int[cates.size()][2];
            for (JsonObject[] answer : answered(call, other, act)) {
                String top = group(call, "q", answer[0]);
                for (int i = 0; i < cates.size(); i++) {
                    if (id(cates.get(i)).equals(top)) {
                        counts[i][0]++;
                        counts[i][1] += answer[1].get("correct").getAsInt();
                    }
                }
            }
            int total = 0;
            int done = 0;
            int right = 0;
            for (int i = 0; i < cates.size(); i++) {
                scores[i] = counts[i][0] == 0 ? 0 : counts[i][1] * 100 / counts[i][0];
                total += scores[i];
                done += counts[i][0];
                right += counts[i][1];
            }
            scores[cates.size()] = done;
            scores[cates.size() + 1] = done == 0 ? 0 : right * 100 / done;
            all.add(scores);
            if (other.equals(uid)) {
                mine = scores;
            }
        }
        JsonArray userscore = new JsonArray();
        int total = 0;
        for (int i = 0; i < cates.size(); i++) {
            int rank = 1;
            for (int[] other : all) {
                rank += other[i] > mine[i] ? 1 : 0;
            }
            JsonObject row = new JsonObject();
            row.addProperty("cate", Store.text(cates.get(i), "categoryname"));
            row.addProperty("score", String.valueOf(mine[i]));
            row.addProperty("rank", String.valueOf(rank));
            userscore.add(row);
            total += mine[i];
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalscore", String.valueOf(cates.isEmpty() ? 0 : total / cates.size()));
        data.addProperty("countAnswer", String.valueOf(mine[cates.size()]));
        data.addProperty("accuracy", String.valueOf(mine[cates.size() + 1]));
        data.add("userinfo", UserRoutes.profile(user));
        data.add("userscore", userscore);
        return data;
    }

    /** (question, answer row) pairs of a user: bank answers, or the answers in activity exams. */
    private static List<JsonObject[]> answered(Call call, String uid, boolean act) {
        List<JsonObject[]> list = new ArrayList<>();
        if (!act) {
            for (JsonObject row : mine(call, "exam_done", "q", uid)) {
                list.add(new JsonObject[]{item(call, "q", Store.text(row, "qid")), row});
            }
            return list;
        }
        for (JsonObject record : records(call, uid, null, true)) {
            for (JsonElement row : record.getAsJsonArray("data")) {
                list.add(new JsonObject[]{item(call, "q", Store.text(row.getAsJsonObject(), "id")), row.getAsJsonObject()});
            }
        }
        return list;
    }
}
