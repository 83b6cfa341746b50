/*
 * A Handler that delegates to a MessageReceiver, so a class can take messages without subclassing
 * Handler.
 */
package sdk.core.ui.render.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands each message to its receiver on the given looper.
 */
public class MessageHandler extends Handler {
    private final MessageReceiver receiver;

    public MessageHandler(Looper looper, MessageReceiver receiver) {
        // The explicit Looper, not the constructing thread, decides where messages are handled.
        super(looper);
        this.receiver = receiver;
    }

    @Override
    public void handleMessage(Message msg) {
        receiver.handleMessage(msg);
    }

    public interface MessageReceiver {
        void handleMessage(Message msg);
    }
}
