/*
 * Shows a full-screen circular menu with six coloured sub-menus and turns a selection into a
 * lottery mode from 5 to 10. That mode goes to the numbers activity in the "passedLottoMode"
 * extra. The lottoMode field keeps the last chosen value between selections, so it is the only
 * state the listener shares across taps.
 */
package com.ixvoza.lottoassistant;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.hitomi.cmlibrary.CircleMenu;
import com.hitomi.cmlibrary.OnMenuSelectedListener;

public class mode extends AppCompatActivity {

    TextView pressPlus;
    /**
     * Starts at 0 and is only overwritten by cases 0 to 5, so it always holds either 0 or the most
     * recent mode picked in this activity.
     */
    int lottoMode = 0;



    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The window is made full screen before the layout is set, so the content is laid out
            // without the status bar.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_mode);
            pressPlus = findViewById(R.id.modeView);
            pressPlus.setVisibility(View.VISIBLE);

            CircleMenu circleMenu = findViewById(R.id.circle_menu);

            // The sub-menus are added in the order mode5 to mode10, and the switch below maps
            // indices 0 to 5 onto modes 5 to 10 in that same order; reordering one without the
            // other picks the wrong mode.
            circleMenu.setMainMenu(Color.parseColor("#FFA500"), R.drawable.add, R.drawable.remove)
                    .addSubMenu(Color.parseColor("#0000ff"), R.drawable.mode5)
                    .addSubMenu(Color.parseColor("#00FF00"), R.drawable.mode6)
                    .addSubMenu(Color.parseColor("#FFFF00"), R.drawable.mode7)
                    .addSubMenu(Color.parseColor("#FF0000"), R.drawable.mode8)
                    .addSubMenu(Color.parseColor("#800080"), R.drawable.mode9)
                    .addSubMenu(Color.parseColor("#00FFFF"), R.drawable.mode10)

                    .setOnMenuSelectedListener(new OnMenuSelectedListener() {

                        @Override
                        public void onMenuSelected(int index) {
                            Intent lottoModeIntent = new Intent(mode.this, numbers.class);
                            // Each case sets the field before writing the extra, so the value sent
                            // and the value kept always agree. For example, tapping the third
                            // sub-menu (index 2) sends 7.
                            switch (index) {
                                case 0:
                                    lottoMode = 5;
                                    lottoModeIntent.putExtra("passedLottoMode", lottoMode);
                                    startActivity(lottoModeIntent);
                                    break;
                                case 1:
                                    lottoMode = 6;
                                    lottoModeIntent.putExtra("passedLottoMode", lottoMode);
                                    startActivity(lottoModeIntent);
                                    break;
                                case 2:
                                    lottoMode = 7;
                                    lottoModeIntent.putExtra("passedLottoMode", lottoMode);
                                    startActivity(lottoModeIntent);
                                    break;
                                case 3:
                                    lottoMode = 8;
                                    lottoModeIntent.putExtra("passedLottoMode", lottoMode);
                                    startActivity(lottoModeIntent);
                                    break;
                                case 4:
                                    lottoMode = 9;
                                    lottoModeIntent.putExtra("passedLottoMode", lottoMode);
                                    startActivity(lottoModeIntent);
                                    break;
                                case 5:
                                    lottoMode = 10;
                                    lottoModeIntent.putExtra("passedLottoMode", lottoMode);
                                    startActivity(lottoModeIntent);
                                    break;
                                // Any other index forwards whatever lottoMode already holds: 0 if
                                // nothing was picked before, otherwise the last mode chosen.
                                default:
                                    lottoModeIntent.putExtra("passedLottoMode", lottoMode);
                                    startActivity(lottoModeIntent);
                                    break;
                            }
                        }
                    });
        }

}
