package com.tortelix.soillalaowner;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.mvvm.http.HttpHelper;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.RegisterBean;
import com.tortelix.soillalaowner.core.data.repository.LoginRepository;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The stand-in backend for tests: one server on 127.0.0.1 per test JVM (its data lives as long),
 * with the app pointed at it.
 */
public final class TestBackend {
    public static BackendServer server;
    private static Application application;

    /**
     * Lets the next tap through, as a user's would be after a pause: ClickUtils' last-click time and
     * ButterKnife's debouncer are static, outlive a test and drop a tap that follows another at once.
     */
    public static void allowClicks() {
        ClickUtils.resetClickTime();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Starts the server once and points the app at it; taps are let through afresh. A new test's app
     * gets a new EventBus, as a new process would (screens of earlier tests stay subscribed to the old
     * one).
     */
    public static BackendServer start() {
        allowClicks();
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        }
        if (server == null) {
            try {
                server = new BackendServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.start();
        }
        System.setProperty(HttpHelper.BASE_URL_PROPERTY, server.url());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the backend in time");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers the phone on the server if it is new and logs it in as the app does; AppState then holds the session. */
    public static void login(String phone, String password) {
        start();
        if (server.store.find("users", "phone", phone) == null) {
            server.accounts.addUser(phone, password);
        }
        AppState.token = null;
        HashMap<String, Object> para = new HashMap<>();
        para.put("phone", phone);
        para.put("psw", password);
        new LoginRepository().passwordLogin(para, new ResultCallback<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean bean) {
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError(msg);
            }

            @Override
            public void onNetworkError() {
                throw new AssertionError("backend not reached");
            }
        });
        await(() -> AppState.token != null);
    }

    /** Types the text into the screen's field. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the screen's view, let through as a user's tap after a pause. */
    public static void click(Activity activity, int id) {
        allowClicks();
        activity.findViewById(id).performClick();
    }

    /** A row in the backend's store: numbers stay numbers, JSON values stay as they are, nulls are left out. */
    public static JsonObject row(String table, Object... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Number) {
                row.addProperty((String) pairs[i], (Number) pairs[i + 1]);
            } else if (pairs[i + 1] != null) {
                row.add((String) pairs[i], pairs[i + 1] instanceof String ? new JsonPrimitive((String) pairs[i + 1]) : (JsonElement) pairs[i + 1]);
            }
        }
        return server.store.insert(table, row);
    }

    /** The texts of each row of the list, as its holder shows them. */
    public static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
    }

    /** Every text the view holds, each followed by a space. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
