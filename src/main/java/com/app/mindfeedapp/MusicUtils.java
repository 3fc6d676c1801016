/*
 * Converts between milliseconds, a display timer string and a seek-bar position on a scale from 0
 * to MAX_PROGRESS.
 */
package com.app.mindfeedapp;

public class MusicUtils {
    public static final int MAX_PROGRESS = 10000;

    public String milliSecondsToTimer(long milliseconds) {
        String timerString = "";
        String secondsString;

        // Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown as "1:2:05". Minutes
        // are not zero-padded, and the hour part appears only when it is non-zero.
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        if (hours > 0) {
            timerString = hours + ":";
        }

        secondsString = "";
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = seconds + "";
        }

        timerString = timerString + minutes + ":" + secondsString;
        return timerString;
    }

    public int getProgressSeekBar(long currentDuration, long totalDuration) {
        Double percentage = 0.0;
        // Example: 30,000 of 120,000 ms gives 2500. A zero total divides to NaN or infinity, which
        // intValue turns into 0 or Integer.MAX_VALUE.
        percentage = (((double) currentDuration) / totalDuration) * MAX_PROGRESS;
        return percentage.intValue();

    }

    public int progressToTimer(int progress, int totalDuration) {
        int currentDuration = 0;
        // The total is cut to whole seconds first, so the result is always a whole number of
        // seconds in ms. Example: progress 2500 of 125,400 ms gives 125 s times 0.25, which
        // truncates to 31 s and returns 31000.
        totalDuration = totalDuration / 1000;
        currentDuration = (int) ((((double)progress) / MAX_PROGRESS) * totalDuration);
        return currentDuration * 1000;
    }


}
