// Part of the backend stand-in: the category lists. "cities" and "jobcates" records carry a parentid
// (0 for the top level); "category_cache" holds the named lists of category/cache/<name>.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import backend.Backend.Reply;

class CategoryRoutes implements Backend.Routes {

    @Override
    public void register(Backend backend) {
        backend.route("category/hotcity", call -> Reply.data(call.backend.getStore().where("cities", "hot", "1")));
        // The areas under a city (id 0: the top level).
        backend.route("category/getareas", call -> Reply.data(call.backend.getStore().where("cities", "parentid", id(call))));
        // The job categories under a category (id 0: the top level).
        // Below the top level, the first entry stands for the whole parent category (its id and name).
        backend.route("category/getjobscate", call -> {
            List<JsonObject> cates = call.backend.getStore().where("jobcates", "parentid", id(call));
            JsonObject parent = call.backend.getStore().byId("jobcates", id(call));
            if (parent != null) {
                JsonObject all = new JsonObject();
                all.addProperty("id", id(call));
                all.addProperty("name", Store.text(parent, "categoryname"));
                all.addProperty("categoryname", Store.text(parent, "categoryname"));
                cates.add(0, all);
            }
            return Reply.data(cates);
        });
        // e.g. category/cache/QS_jobtag (welfare tags), category/cache/xumu_zy (majors).
        backend.route("category/cache", call -> {
            JsonElement cache = call.backend.getStore().get("category_cache");
            JsonElement list = cache == null || call.arg(0) == null ? null : cache.getAsJsonObject().get(call.arg(0));
            return Reply.data(list != null ? list : new JsonArray());
        });
    }

    private static String id(Call call) {
        String id = call.path("id");
        return id != null ? id : "0";
    }
}
