/*
 * Reads the title and raw resource id from the intent, loads the whole resource as UTF-8 text and
 * shows it in a TextView inside a ScrollView, so long documents can scroll.
 */
package talretra.visualpaypro.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Scanner;

/**
 * Shows a raw text resource, scrollable, under the title it is given.
 */
public class DocViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("talretra.visualpaypro.KEY_TITLE"));
        int resourceId = getIntent().getIntExtra("talretra.visualpaypro.KEY_RESOURCE_ID", 0);
        TextView text = new TextView(this);
        // The "\\A" delimiter matches only at the start of input, so one next() returns the entire
        // stream as a single string.
        text.setText(new Scanner(getResources().openRawResource(resourceId), "UTF-8")
                .useDelimiter("\\A").next());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
