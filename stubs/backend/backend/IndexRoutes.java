// Part of the backend stand-in: the splash ad (index/advandroid), the first "ads" record
// (InitAdModle: open, cate, cateid, imgsrc, link); open 0 when there is none.
package backend;

import com.google.gson.JsonObject;

import java.util.List;

import backend.Backend.Reply;

class IndexRoutes implements Backend.Routes {

    @Override
    public void register(Backend backend) {
        backend.route("index/advandroid", call -> {
            List<JsonObject> ads = call.backend.getStore().list("ads");
            JsonObject off = new JsonObject();
            off.addProperty("open", 0);
            return Reply.data(ads.isEmpty() ? off : ads.get(0));
        });
    }
}
