package com.tortelix.soillalaowner.push;

import com.google.gson.JsonObject;
import com.mvvm.event.EventMessage;
import com.push.service.PushService;
import com.tortelix.soillalaowner.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * Turns a pushed message, {"code": 147 (an appointed order) or 170 (a platform dispatch), "data":
 * {the offer}}, into the EventMessage of that code with the offer's JSON under "data", which the
 * home screen opens as its popup.
 */
public class PushReceiver implements PushService.Receiver {

    @Override
    public void onMessage(String message) {
        JsonObject json = JsonUtils.fromJson(message, JsonObject.class);
        if (json == null || !json.has("code")) {
            return;
        }
        EventMessage event = new EventMessage(json.get("code").getAsInt());
        HashMap<String, Object> data = new HashMap<>();
        data.put("data", String.valueOf(json.get("data")));
        event.setData(data);
        EventBus.getDefault().post(event);
    }
}
