/*
 * Shows a screen with an image loaded from the web and three text views, where tapping the image
 * or any text view opens a fixed web page through openUrl. Glide fetches the image in the
 * background and scales it to fit inside the view.
 */
package my.playwin.gamequiz.fast;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

public class MainActivity2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Glide.with(this).load("https://i.ibb.co/VgcnGBr/image-1.png").fitCenter().into((ImageView) findViewById(R.id.iv1));
        // The image and tv2 open the same address.
        findViewById(R.id.iv1).setOnClickListener(v -> openUrl("https://quiz.example/"));
        findViewById(R.id.tv1).setOnClickListener(v -> openUrl("http://games.example/"));
        findViewById(R.id.tv2).setOnClickListener(v -> openUrl("https://quiz.example/"));
        findViewById(R.id.tv3pp).setOnClickListener(v -> openUrl("https://privacy.example/privacy-policy.html"));
    }

    // Opens the given URL in a Chrome custom tab; empty URLs are ignored.
    public void openUrl(String url) {
        // A null url would throw a NullPointerException here, before any tab is built.
        if (url.length() < 1) {
            return;
        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.black));
        CustomTabsIntent customTabsIntent = builder.build();
        // Pinning the package makes the tab open only in Chrome, not in the user's default
        // browser.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(this, Uri.parse(url));
    }
}
