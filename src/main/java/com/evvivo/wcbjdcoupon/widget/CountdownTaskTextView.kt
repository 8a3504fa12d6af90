/*
 * Shows a bold countdown in hours, minutes and seconds, with its text colour left at the theme
 * default. startCountdown turns endTime into remaining milliseconds, either as a deadline against
 * TimeUtils.getNowMills or, when isFinishTime is set, as a duration. It then runs a CountDownTimer
 * whose ticks go through updateText before onCountDownListener hears of them. Window attach and
 * detach restart and cancel the single timer.
 */
package com.evvivo.wcbjdcoupon.widget

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils

class CountdownTaskTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var countDownTimer: CountDownTimer? = null
    var endTime: Long = 0
    var onCountDownListener: OnCountDownListener? = null
    var timeFormatShiFenMiao = true //是否使用汉字时分秒格式，示例：01小时28分08秒，否则为 01:28:08
    var isFinishTime = false //为true时endTime表示剩余时长，否则表示截止时间

    fun setmTextColor(_color: Int) {
        setTextColor(ContextCompat.getColor(context, _color))
    }

    fun isFinishTime(isFinishTime: Boolean) {
        this.isFinishTime = isFinishTime
    }

    fun setTimeFormatShiFenMiao() {
        this.timeFormatShiFenMiao = false
    }

    fun startCountdown() {
        // 取消已有的倒计时
        countDownTimer?.cancel()

        // 计算剩余时间
        val remainingTime = if (isFinishTime)  endTime else  endTime - TimeUtils.getNowMills()

        // 如果剩余时间大于0，启动倒计时
        if (remainingTime > 0) {
            // The timer is only created for a positive remaining time. A past deadline or a zero
            // duration leaves the text untouched and never reaches onFinish.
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
        // The listener is read on every tick, so setting it before starting sends even the first
        // tick to it. Passing null drops any earlier listener.
        this.onCountDownListener = onCountDownListener

        endTime = eTime

        startCountdown()
    }

    private fun updateText(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        // 计算小时 分钟 秒
        val hours = (seconds / 60 / 60 ).toInt()
        // The hours take out whole hours, so 3,725,000 ms becomes 1 hour, 2 minutes and 5 seconds,
        // shown as 01小时02分05秒 or 01:02:05.
        val minutes = (seconds / 60 % 60).toInt()
        val remainingSeconds = (seconds % 60).toInt()

        // With no whole hour left, only minutes and seconds are shown, for example 00分59秒 for
        // 59,999 ms.
        val text =  if (hours > 0) {
            if (timeFormatShiFenMiao) {
                String.format("%02d小时%02d分%02d秒", hours, minutes, remainingSeconds)
            } else {
                String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
            }
        } else  {
            if (timeFormatShiFenMiao) {
                String.format("%02d分%02d秒", minutes, remainingSeconds)
            } else {
                String.format("%02d:%02d", minutes, remainingSeconds)
            }
        }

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
        // The earlier timer is cancelled on detach. A deadline restarts with the time actually
        // left, but a duration restarts from its full length.
        if (isShown) {
            startCountdown()
        }
    }

    init {
        setTypeface(null, Typeface.BOLD)
    }

    interface OnCountDownListener {
        fun onTick()
        fun onFinish()
    }
}
