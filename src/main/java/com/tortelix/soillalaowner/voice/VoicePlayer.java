package com.tortelix.soillalaowner.voice;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Locale;

/**
 * Reads broadcast text aloud in Chinese with the device's text-to-speech engine; one player for
 * the app. Text given while the engine is starting is spoken once it is ready. The listener hears
 * from the engine's own thread.
 */
public class VoicePlayer {

    public interface VoiceListener {
        void onPlayStart();

        void onPlayEnd();

        void onPlayError();
    }

    private static VoicePlayer instance;

    private final Context context;
    private TextToSpeech textToSpeech;
    private boolean ready;
    private VoiceListener listener;
    private int pendingType;
    private String pendingText;

    private VoicePlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VoicePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new VoicePlayer(context);
        }
        return instance;
    }

    public void setListener(VoiceListener listener) {
        this.listener = listener;
    }

    /**
     * @param type the queue mode: 0 (TextToSpeech.QUEUE_FLUSH) replaces what is being spoken, 1
     *             (QUEUE_ADD) speaks after it
     */
    public void play(int type, String text) {
        if (textToSpeech == null) {
            ready = false;
            textToSpeech = new TextToSpeech(context, this::onInit);
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    if (listener != null) listener.onPlayStart();
                }

                @Override
                public void onDone(String utteranceId) {
                    if (listener != null) listener.onPlayEnd();
                }

                @Override
                public void onError(String utteranceId) {
                    if (listener != null) listener.onPlayError();
                }
            });
        }
        if (ready) {
            speak(type, text);
        } else {
            pendingType = type;
            pendingText = text;
        }
    }

    private void onInit(int status) {
        if (textToSpeech == null) {
            return;
        }
        ready = status == TextToSpeech.SUCCESS && textToSpeech.setLanguage(Locale.CHINA) >= TextToSpeech.LANG_AVAILABLE;
        if (!ready) {
            // The next play tries a new engine.
            release();
            if (listener != null) listener.onPlayError();
        } else if (pendingText != null) {
            speak(pendingType, pendingText);
            pendingText = null;
        }
    }

    private void speak(int type, String text) {
        HashMap<String, String> params = new HashMap<>();
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "broadcast");
        textToSpeech.speak(text, type, params);
    }

    /** Stops speaking and frees the engine; the next play starts a new one. */
    public void release() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        ready = false;
        pendingText = null;
    }
}
