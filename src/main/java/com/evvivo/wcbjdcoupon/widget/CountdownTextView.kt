/*
 * Shows a bold, black countdown to a deadline as minutes and seconds, formatted with a replaceable
 * pattern. startCountdown subtracts the current clock time from endTime, and the CountDownTimer it
 * runs rewrites the text each second before calling onCountDownListener. Attach and detach restart
 * and cancel the timer.
 */
package com.evvivo.wcbjdcoupon.widget

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.kwad.sdk.R

class CountdownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var countDownTimer: CountDownTimer? = null
    var endTime: Long = 0
    /**
     * updateText passes this pattern two Int values, minutes and then seconds, so its conversions
     * have to accept integers in that order.
     */
    private var timeFormat: String = "%02d分%02d秒"
    var onCountDownListener: OnCountDownListener? = null

    fun setmTextColor(_color: Int) {
        setTextColor(ContextCompat.getColor(context, _color))
    }

    fun setTimeFormat(format: String) {
        timeFormat = format
    }

    fun startCountdown() {
        // 取消已有的倒计时
        countDownTimer?.cancel()

        // 计算剩余时间
        val remainingTime = endTime - TimeUtils.getNowMills()

        // 如果剩余时间大于0，启动倒计时
        if (remainingTime > 0) {
            // Here endTime is always a deadline, so a time already passed starts nothing and
            // leaves the text unchanged.
            countDownTimer = object : CountDownTimer(remainingTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    updateText(millisUntilFinished)
                    // 执行外部监听器
                    onCountDownListener?.onTick()
                }

                override fun onFinish() {
                    updateText(0)
                    // 执行外部监听器
                    onCountDownListener?.onFinish()
                }
            }.start()
        }
    }

    /**
     * 设置endTime 和 倒计时监听
     * @param eTime     截止时间
     * @param onCountDownListener  倒计时监听
     */
    fun startCountdownWithEndTime(eTime: Long, onCountDownListener: OnCountDownListener? = null) {
        this.onCountDownListener = onCountDownListener

        endTime = eTime

        startCountdown()
    }

    private fun updateText(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        // 计算分钟 秒
        val minutes = (seconds / 60).toInt()
        val remainingSeconds = (seconds % 60).toInt()

        val text =  String.format(timeFormat, minutes, remainingSeconds)
        setText(text)
    }

    fun stopCountdown() {
        countDownTimer?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountdown()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reattaching recomputes the time left from the same deadline, so the display resumes
        // where it would be if it had kept running.
        if (isShown) {
            startCountdown()
        }
    }

    init {
        setTextColor(ContextCompat.getColor(context, R.color.black))
        setTypeface(null, Typeface.BOLD)
    }

    interface OnCountDownListener {
        fun onTick()
        fun onFinish()
    }
}
