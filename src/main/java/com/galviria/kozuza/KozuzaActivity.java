/*
 * Shows one message, passed in as an intent extra, as HTML with tappable links. Callers build the
 * launching intent with newIntent; onCreate then inflates the layout, copies the extra into the
 * message field and displays it, in that order.
 */
package com.galviria.kozuza;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class KozuzaActivity extends AppCompatActivity {

    /**
     * Extra key that newIntent writes and loadMessage reads; both must use this same string.
     */
    public static final String EXTRA_MESSAGE = "message";

    private String message = "";

    public static Intent newIntent(Context context, String message) {
        final Intent newIntent = new Intent(context, KozuzaActivity.class);
        newIntent.putExtra(EXTRA_MESSAGE, message);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK together with CLEAR_TASK clears any existing task, so this screen starts as the
        // root of a fresh one.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return newIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set content view.
        setContentView(R.layout.activity_kozuza);

        // Read extras.
        final Bundle extras = getIntent().getExtras();
        // Without extras, the message shown stays empty.
        if (extras != null) {
            loadMessage(extras);
        }

        // Show message.
        showMessage();
    }

    private void loadMessage(Bundle extras) {
        message = extras.getString(EXTRA_MESSAGE);
    }

    private void showMessage() {
        TextView messageView = findViewById(R.id.activity_kozuza_message);
        messageView.setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE);
        // Without this movement method the link spans from fromHtml render but ignore taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
