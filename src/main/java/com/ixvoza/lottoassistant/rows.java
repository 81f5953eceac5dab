/*
 * Prints rowCount random rows built from the numbers picked in the numbers activity. Each row is
 * the first mode entries of an array that is reshuffled for every row. Back reopens the numbers
 * picker with the same mode, and home returns to the mode menu.
 */
package com.ixvoza.lottoassistant;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

public class rows extends AppCompatActivity {

    ImageButton back, home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rows);

        Intent lottoModeIntent = getIntent();
        // This reading defaults to 5 and is used only by the back button; the row printing below
        // reads the mode again with a default of 0.
        final int lotteryMode = lottoModeIntent.getIntExtra("passedLottoMode", 5);

        int red = Color.parseColor("#FF0000");//Punainen
        int green = Color.parseColor("#008000");//Vihreä
        int blue = Color.parseColor("#0000FF");//Sininen
        int yellow = Color.parseColor("#FFFF00");//Keltainen
        int purple = Color.parseColor("#800080");//Lila
        int turquoise = Color.parseColor("#00FFFF");//Turkoosi

        back = findViewById(R.id.backButton);
        home = findViewById(R.id.startButton);
        back.setEnabled(true);
        home.setEnabled(true);

        back.setBackground(getDrawable(R.drawable.back));
        home.setBackground(getDrawable(R.drawable.home));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent lottoModeIntent = new Intent(rows.this, numbers.class);
                // Only the mode is passed back, so the picker reopens with no numbers picked.
                lottoModeIntent.putExtra("passedLottoMode", lotteryMode);
                startActivity(lottoModeIntent);
            }
        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent lottoModeIntent = new Intent(rows.this, mode.class);
                startActivity(lottoModeIntent);
            }
        });


        TextView printRows = findViewById(R.id.printRows);

        final int lottoModeCount = getIntent().getIntExtra("passedLottoMode", 0);
        // A missing extra gives 0, so no rows are printed.
        final long rowCount = getIntent().getLongExtra("passedRowCount", 0);

        List<Integer> finalNumbers = getIntent()
                .getIntegerArrayListExtra("passedFinalNumbersList");
        // The array is shuffled in place and reused for every row, so each shuffle starts from the
        // previous row's order.
        Integer[] finalNumArray = finalNumbers.toArray(new Integer[0]);

        for(long i = 0; i < rowCount; i++) {
            // shuffle the selected numbers, then print the first lottoModeCount of them as one row
            for (int j = 0; j < finalNumArray.length; j++) {
                // k is a random index from 0 to j inclusive, and swapping positions j and k over
                // the whole array gives a random permutation. For example, with j = 0, k is always
                // 0.
                int k = (int) (Math.random() * (j + 1));
                int l = finalNumArray[j];
                finalNumArray[j] = finalNumArray[k];
                finalNumArray[k] = l;
            }

            // Reading indices 0 to lottoModeCount-1 needs at least that many numbers, which
            // numbers ensures by enabling show only when picks >= mode.
            for (int n = 0; n < lottoModeCount; n++) {
                printRows.append(" " + finalNumArray[n]);
            }
            printRows.append("\n");
        }
    }
}
