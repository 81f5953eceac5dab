/*
 * A full-screen picker where the user taps numbers 1 to 50 in a grid for a mode read from the
 * "passedLottoMode" extra. Each tap updates a duplicate-free list of picks, recomputes the row
 * count with calculateRows.calculate and refreshes the labels. The show button is enabled only
 * once at least mode numbers are picked. It then sends the list, the mode and the row count to the
 * rows activity. Reset clears the picks, and home returns to the mode menu.
 */
package com.ixvoza.lottoassistant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;

public class numbers extends AppCompatActivity {

    private int[] Images = {
            R.drawable.number1, R.drawable.number2,
            R.drawable.number3, R.drawable.number4,
            R.drawable.number5, R.drawable.number6,
            R.drawable.number7, R.drawable.number8,
            R.drawable.number9, R.drawable.number10,
            R.drawable.number11, R.drawable.number12,
            R.drawable.number13, R.drawable.number14,
            R.drawable.number15, R.drawable.number16,
            R.drawable.number17, R.drawable.number18,
            R.drawable.number19, R.drawable.number20,
            R.drawable.number21, R.drawable.number22,
            R.drawable.number23, R.drawable.number24,
            R.drawable.number25, R.drawable.number26,
            R.drawable.number27, R.drawable.number28,
            R.drawable.number29, R.drawable.number30,
            R.drawable.number31, R.drawable.number32,
            R.drawable.number33, R.drawable.number34,
            R.drawable.number35, R.drawable.number36,
            R.drawable.number37, R.drawable.number38,
            R.drawable.number39, R.drawable.number40,
            R.drawable.number41, R.drawable.number42,
            R.drawable.number43, R.drawable.number44,
            R.drawable.number45, R.drawable.number46,
            R.drawable.number47, R.drawable.number48,
            R.drawable.number49, R.drawable.number50,
    };
    private int[] ImagesSelected = {
            R.drawable.number1selected, R.drawable.number2selected,
            R.drawable.number3selected, R.drawable.number4selected,
            R.drawable.number5selected, R.drawable.number6selected,
            R.drawable.number7selected, R.drawable.number8selected,
            R.drawable.number9selected, R.drawable.number10selected,
            R.drawable.number11selected, R.drawable.number12selected,
            R.drawable.number13selected, R.drawable.number14selected,
            R.drawable.number15selected, R.drawable.number16selected,
            R.drawable.number17selected, R.drawable.number18selected,
            R.drawable.number19selected, R.drawable.number20selected,
            R.drawable.number21selected, R.drawable.number22selected,
            R.drawable.number23selected, R.drawable.number24selected,
            R.drawable.number25selected, R.drawable.number26selected,
            R.drawable.number27selected, R.drawable.number28selected,
            R.drawable.number29selected, R.drawable.number30selected,
            R.drawable.number31selected, R.drawable.number32selected,
            R.drawable.number33selected, R.drawable.number34selected,
            R.drawable.number35selected, R.drawable.number36selected,
            R.drawable.number37selected, R.drawable.number38selected,
            R.drawable.number39selected, R.drawable.number40selected,
            R.drawable.number41selected, R.drawable.number42selected,
            R.drawable.number43selected, R.drawable.number44selected,
            R.drawable.number45selected, R.drawable.number46selected,
            R.drawable.number47selected, R.drawable.number48selected,
            R.drawable.number49selected, R.drawable.number50selected,
    };

    /**
     * After every tap this mirrors finalLottoNumbers.size(), and reset sets it back to 0; it is
     * the n in the row formula.
     */
    private int selectedNumbers = 0;
    private Context context;
    boolean clicked = false;

    /**
     * Holds the picked numbers as values 1 to 50, never position indices. After each tap,
     * removeDuplicates rebuilds the list, so its order follows HashSet iteration rather than tap
     * order.
     */
    ArrayList<Integer> finalLottoNumbers = new ArrayList<>();

    ImageButton home, reset, show;
    TextView numbersLabel, rowsLabel, modeLabel;
    /**
     * Zero until the first calculation, so the label set in onCreate reads "Rows: 0".
     */
    private long rowCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_numbers);

        Intent lottoModeIntent = getIntent();
        // If the extra is missing, the mode defaults to 5. This value picks the label colour, sets
        // the threshold for enabling show, and is the k in the row formula.
        final int lotteryMode = lottoModeIntent.getIntExtra("passedLottoMode", 5);

        int red = Color.parseColor("#FF0000");//Punainen
        int green = Color.parseColor("#008000");//Vihreä
        int blue = Color.parseColor("#0000FF");//Sininen
        int yellow = Color.parseColor("#FFFF00");//Keltainen
        int purple = Color.parseColor("#800080");//Lila
        int turquoise = Color.parseColor("#00FFFF");//Turkoosi

        numbersLabel = findViewById(R.id.selectedNumbers);
        rowsLabel = findViewById(R.id.rows);
        modeLabel = findViewById(R.id.mode);

        reset = findViewById(R.id.resetButton);
        home = findViewById(R.id.startButton);
        show = findViewById(R.id.showButton);
        modeLabel.setText("Mode: " + lotteryMode);
        rowsLabel.setText("Rows: " + rowCount);
        // The show button starts disabled because no numbers are picked yet; only the grid
        // listener enables it.
        show.setEnabled(false);

        reset.setBackground(getDrawable(R.drawable.reset));
        home.setBackground(getDrawable(R.drawable.home));
        show.setBackground(getDrawable(R.drawable.next));

        // Colours both labels by mode. The default branch colours only the mode label and leaves
        // rowsLabel with its layout background.
        switch (lotteryMode) {
            case 5:
                modeLabel.setBackgroundColor(blue);
                rowsLabel.setBackgroundColor(blue);
                break;
            case 6:
                modeLabel.setBackgroundColor(green);
                rowsLabel.setBackgroundColor(green);
                break;
            case 7:
                modeLabel.setBackgroundColor(yellow);
                rowsLabel.setBackgroundColor(yellow);
                break;
            case 8:
                modeLabel.setBackgroundColor(red);
                rowsLabel.setBackgroundColor(red);
                break;
            case 9:
                modeLabel.setBackgroundColor(purple);
                rowsLabel.setBackgroundColor(purple);
                break;
            case 10:
                modeLabel.setBackgroundColor(turquoise);
                rowsLabel.setBackgroundColor(turquoise);
                break;
            default:
                modeLabel.setBackgroundColor(blue);
                break;
        }

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the list and the counter are cleared, so a later tap starts counting from 1
                // again.
                finalLottoNumbers.clear();
                selectedNumbers = 0;
                // With no numbers selected, calculate rounds 1/mode! to 0, so the label reads
                // "Rows: 0".
                rowCount = (long) calculateRows.calculate(lotteryMode,selectedNumbers);
                rowsLabel.setText("Rows: " + rowCount);
                numbersLabel.setText(R.string.selectedNumbers);
                // selectedNumbers is 0 here, so for any positive mode this branch always runs:
                // show is disabled and gets its inactive image.
                if(!(selectedNumbers >= lotteryMode)){
                    show.setBackground(getDrawable(R.drawable.next));
                    show.setEnabled(false);
                }
            }
        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are attached, so the mode menu starts fresh and the current picks are
                // dropped.
                Intent lottoModeIntent = new Intent(numbers.this, mode.class);
                startActivity(lottoModeIntent);
            }
        });

        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row count is recalculated right before sending, so it always matches the
                // list being sent. For example, 7 picks in mode 5 send 21 rows.
                rowCount = (long) calculateRows.calculate(lotteryMode,selectedNumbers);
                Intent rowIntent = new Intent (numbers.this, rows.class);
                // The rows activity reads the list back under the same key with
                // getIntegerArrayListExtra; both sides must use the same key.
                rowIntent.putExtra("passedFinalNumbersList", finalLottoNumbers);
                rowIntent.putExtra("passedLottoMode", lotteryMode);
                rowIntent.putExtra("passedRowCount", rowCount);
                startActivity(rowIntent);

            }
        });

        GridView gridview = findViewById(R.id.gridView);
        // The adapter supplies one cell per entry of its 50-image array, so grid positions run
        // from 0 to 49.
        gridview.setAdapter(new numbersAdapter(this));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                // The grid position is 0-based, so adding 1 gives the number shown. Tapping a
                // number already picked adds it again, but removeDuplicates drops the copy, so a
                // tap never deselects. For example, tapping 3 twice leaves [3].
                finalLottoNumbers.add(position+1);
                removeDuplicates();
                // The size is read after de-duplication, so a repeated tap leaves the count
                // unchanged.
                selectedNumbers = finalLottoNumbers.size();
                // Mode 6 with 8 picks gives 40320/(720*2) = 28 rows. Fewer picks than the mode
                // give 0.
                rowCount = (long) calculateRows.calculate(lotteryMode,selectedNumbers);
                rowsLabel.setText("Rows: " + rowCount);
                numbersLabel.setText("" + finalLottoNumbers);

                // Show needs at least as many picks as the mode, because each generated row takes
                // that many distinct numbers.
                if(selectedNumbers >= lotteryMode){
                    show.setEnabled(true);
                    show.setBackground(getDrawable(R.drawable.next2));
                }
                else{
                    show.setEnabled(false);
                    show.setBackground(getDrawable(R.drawable.next));
                }
            }
        });
    }


    /**
     * Copies the list into a HashSet and back, which removes repeated values but also loses the
     * original order.
     */
    private void removeDuplicates(){
        HashSet<Integer> noDupes = new HashSet<>(finalLottoNumbers);
        finalLottoNumbers.clear();
        finalLottoNumbers.addAll(noDupes);
    }


}
