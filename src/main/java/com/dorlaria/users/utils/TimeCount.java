package com.dorlaria.users.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码的倒计时
 */
public class TimeCount extends CountDownTimer {

    private TextView mButton;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TimeCount(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        mButton = button;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Kept unclickable on every tick so a new code cannot be requested mid-countdown; onFinish
        // makes it clickable again.
        mButton.setClickable(false);
        // Integer division truncates, so 59,500 ms left shows as "59s".
        mButton.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mButton.setText("获取验证码");
        mButton.setClickable(true);
    }
}
