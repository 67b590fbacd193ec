// Part of the backend stand-in: the category lists. "cities" and "jobcates" records carry a parentid
// (0 for the top level); "category_cache" holds the named lists of category/cache/<name>.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Backend.Reply;

class CategoryRoutes implements Backend.Routes {

    @Override
    public void register(Backend backend) {
        backend.route("category/hotcity", call -> Reply.data(call.backend.getStore().where("cities", "hot", "1")));
        // The areas under a city (id 0: the top level).
        backend.route("category/getareas", call -> Reply.data(call.backend.getStore().where("cities", "parentid", id(call))));
        // The job categories under a category (id 0: the top level).
        backend.route("category/getjobscate", call -> Reply.data(call.backend.getStore().where("jobcates", "parentid", id(call))));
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
