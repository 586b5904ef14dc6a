package chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.call.Message;

/**
 * Click on a location message (ChatScreenKt.renderMessage): opens the location text in a map app
 * as a geo search. Kind 3 is the only kind the callers build; any other kind throws.
 */
public final class LocationClickAction implements q8.a_2 {
    public final Message message;
    public final int kind;
    public final Context context;

    public LocationClickAction(Message message, int kind, Context context) {
        this.message = message;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 3: {
                // The shown text carries a "位置: " or "[位置信息] " prefix; the rest is the place.
                String text = this.message.getContent();
                String place = text.replaceFirst("^(\u4f4d\u7f6e: |\\[\u4f4d\u7f6e\u4fe1\u606f\\] ?)", "");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(place)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    this.context.startActivity(intent);
                } catch (Exception e) {
                    // No map app: nothing to open.
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LocationClickAction kind " + this.kind);
        }
    }
}
