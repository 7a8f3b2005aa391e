/*
 * Full-screen splash that starts a progress bar animation from 0 to 100 over eight seconds,
 * handing the bar and a text view to the same animation, and finishes itself as soon as it is
 * paused.
 */
package com.fendelor.intelligentkid;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    ProgressBar progressBar;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // progress bar
        progressBar = findViewById(R.id.progress_bar);
        textView = findViewById(R.id.text_progress_bar);

        progressBar.setMax(100);
        // Only the drawing is stretched three times vertically; the layout size of the bar is
        // unchanged.
        progressBar.setScaleY(3f);
        progressAnimation();

    }


    //progress bar animation
    public void progressAnimation() {

        ProgressBarAnimation animation = new ProgressBarAnimation(this, progressBar, textView, 0f, 100f);
        animation.setDuration(8000);
        progressBar.setAnimation(animation);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means the splash is not kept once another screen covers it.
        finish();
    }
}
