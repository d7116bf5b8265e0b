/*
 * A View that draws script text through a StaticLayout and moves it in one of two modes. In normal
 * mode, a 0-to-1 ValueAnimator scrolls from mCurScrollY toward mScrollMaxY + mTabMargin over a
 * time derived from distance and speed. Touch drags pause it, move scrollY by hand and resume it.
 * In prompt mode the view listens to a Recognizer. It matches each speech result against the
 * script near currentIndex, dims the spoken prefix, and steps down one line with a Scroller when
 * the dim area passes the current line. Changes to text, size and width go through updateLayout.
 */
package com.velsatra.easyprompt.frame

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ColorUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.frame.recognizer.Recognizer
import com.velsatra.easyprompt.frame.recognizer.RecognizerResult
import com.velsatra.easyprompt.frame.recognizer.listener.RecognizerListener
import com.velsatra.easyprompt.util.StringSimilarity

class AsrTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
), RecognizerListener {
    // 用于绘制文本的画笔
    private val mPaint = TextPaint()

    // 存储文本布局的 StaticLayout 对象
    private var mDynamicLayout: StaticLayout? = null

    // 用于平滑滚动的属性动画
    private var mScrollAnimator: ValueAnimator? = null

    // 用于手动滑动的 Scroller 对象
    private var mScroller: Scroller? = null

    // 可滚动的最大垂直距离
    private var mScrollMaxY = 0

    // 当前滚动到的垂直距离
    private var mCurScrollY = 0

    // 每次滚动的步长
    private var mScrollStep = 0

    // 滚动状态，0 表示未滚动，1 表示开始滚动，2 表示暂停滚动
    private var mScrollState = 0

    // 上一次触摸事件的 Y 坐标
    private var mLastY = 0f

    // 是否发生了滚动
    private var mHasScrolled = false

    // 存储文本内容的可变字符串
    private var mTextBuilder: SpannableStringBuilder? = null

    // 字体的行高默认值
    private var mLineHeight = 0f

    // 总滚动时长
    private var mDuration = 0

    // 上一次触摸事件时的滚动状态
    private var mLastScrollState = 0

    // 上下的文本边距
    private var mTabMargin = resources.getDimensionPixelOffset(R.dimen.dp_57)

    // 滚动状态变化监听器
    private var mOnAsrViewScrollListener: OnAsrTextViewStateChangedListener? = null

    // 字体默认大小
    private var mTextSize = 20f

    // 字体默认颜色
    private var mTextColor = ColorUtils.string2Int("#FFFFFF")


    // 滚动速度默认 10
    private var mScrollSpeed = 10

    // 是否镜像
    private var mMirror = false

    /**
     * Spaces are removed before storing, so every index used by highlightText counts positions in
     * the space-free text.
     */
    fun setText(textContent: CharSequence) {
        this.text = textContent.toString().replace(" ","")
        updateLayout()
    }

    // 文本
    private var text: CharSequence = ""

    // 语音识别器对象
    private var recognizer: Recognizer? = null

    /**
     * 识别结果 仅供提词模式使用
     */
    private var recognizedText = ""

    /**
     * highlightEnd is the end offset of the dimmed region from the latest result, partial or
     * final. currentLine is the layout line whose end that offset is compared with.
     */
    private var highlightEnd = 0
    private var currentLine: Int = 0

    /**
     * 是否是提词模式
     */
    private var promptMode = false

    init {
        // 初始化画笔
        mPaint.color = mTextColor
        mPaint.style = Paint.Style.FILL
        mPaint.textSize = mTextSize

        // 初始化 Scroller 对象
        mScroller = Scroller(context)

        // 初始化属性动画器
        mScrollAnimator = ValueAnimator.ofFloat(0f, 1f)
        mScrollAnimator?.interpolator = LinearInterpolator()
        // This is only the starting value: updateDuration replaces it once the layout exists.
        mScrollAnimator?.duration = 10 * 1000.toLong() // 默认滚动时长为 10 秒

        mScrollAnimator?.addUpdateListener { animation: ValueAnimator ->
            val t = animation.animatedValue as Float // 动画完成进度
            // The step is the part of the remaining distance covered so far. For example, with
            // mScrollMaxY 900, mTabMargin 100 and mCurScrollY 200, t = 0.5 gives a step of 400 and
            // scrollY 600. pauseScroll adds the step into mCurScrollY so a later run starts from
            // there.
            mScrollStep = ((mScrollMaxY + mTabMargin - mCurScrollY) * t).toInt() // 当前滚动步长
            val nextScroll = mCurScrollY + mScrollStep
            scrollY = nextScroll
            if (t == 1f) { // 滚动到底部，重置滚动
                resetScrollView()
                if (mOnAsrViewScrollListener != null) {
                    mOnAsrViewScrollListener!!.onScrollEnd()
                }
            }
        }
    }

    /**
     * 高亮文本
     */
    private fun highlightText(text: String, isFinalResult: Boolean) {
        val meSureText = this.text.toString()
        // The search window reaches 3 characters before currentIndex and 3 past the result's
        // length. With currentIndex 10, a result of 5 characters and a script of 100, it is
        // substring(7, 18). With currentIndex 0 to 3 it starts at 0. Near the end it runs to the
        // script's end.
        val startIndex = currentIndex // 初始索引位置
        val subStringText: String
        if (startIndex == 0) {
            subStringText = meSureText.substring(0, minOf(text.length + 3, meSureText.length))
        } else if (startIndex - 3 <= 0) {
            subStringText = meSureText.substring(0, minOf(text.length + 3, meSureText.length))
        } else if (startIndex + text.length + 3 >= meSureText.length) {
            subStringText = meSureText.substring(currentIndex - 3, meSureText.length)
        } else {
            subStringText = meSureText.substring(
                currentIndex - 3,
                currentIndex + text.length + 3
            )
        }
        LogUtils.d("text的值为：$text")
        LogUtils.d("subStringText的值为：$subStringText")
        val similarityList: MutableList<Float> = ArrayList<Float>()
        // Slides the result across the window at offsets 0 to 5 and scores each slice. The loop
        // stops once a slice would overrun the window. An 11-character window and a 5-character
        // result give 6 scores, while a window of result length + 3 gives 4. When the result is
        // longer than the window there are no scores and maxValue is null.
        for (i in 0..<6) {
            if (text.length + i > subStringText.length) {
                LogUtils.d("循环异常break")
                break
            }
            val substring = subStringText.substring(i, text.length + i)
            similarityList.add(StringSimilarity.similarity(substring, text))
        }
        val maxValue = similarityList.maxOrNull()
        LogUtils.d("maxValue的值为：$maxValue")
        //将text在文本中进行匹配对比

        if (maxValue != null && maxValue >= 0.35) {
            // At index 0 the end is the result's length, whatever the best offset. In the near-end
            // window the whole script counts as matched. indexOf returns the first offset with the
            // top score.
            val currentEnd = if (currentIndex == 0) {
                text.length
            } else if (currentIndex - 3 <= 0) {
                similarityList.indexOf(maxValue) + text.length
            } else if (currentIndex + text.length + 3 >= meSureText.length) {
                this.text.length
            } else {
                // The window starts 3 before currentIndex: currentIndex 10, a text length of 5 and a
                // best offset of 3 give currentEnd 15.
                currentIndex - 3 + similarityList.indexOf(maxValue) + text.length
            }
            val resultStatement =
                subStringText.substring(
                    similarityList.indexOf(maxValue),
                    similarityList.indexOf(maxValue) + text.length
                )
            val removePunctuationResult =
                resultStatement.replace(PUNCTUATION_PATTERN.toRegex(), "") // 去除特殊字符
            // The incoming result had its punctuation stripped, but the script did not. Every
            // punctuation character in the matched slice therefore moves the end one position
            // forward (2 marks give +2), but never past the end of the script.
            val adjustCurrentEnd =
                minOf(currentEnd + (resultStatement.length - removePunctuationResult.length), meSureText.length)
            // Dims from the script start up to the adjusted end at half alpha. The new span covers
            // the whole prefix, so earlier spans need not be extended.
            mTextBuilder?.setSpan(
                ForegroundColorSpan(ColorUtils.setAlphaComponent(mTextColor, 0.5f)), 0, adjustCurrentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Only final results move currentIndex. Partial results move just highlightEnd, so the
            // next search still starts from the last confirmed position.
            if(isFinalResult){
                currentIndex = adjustCurrentEnd // 更新当前已识别的语音位置
                highlightEnd = adjustCurrentEnd // 更新当前已识别的语音位置
            }else{
                highlightEnd = adjustCurrentEnd // 更新当前已识别的语音位置
            }
            postInvalidate()
        }

    }

    /**
     * 更新布局
     */
    private fun updateLayout() {
        // Every branch builds a new builder from text, so spans set earlier are dropped on each
        // layout update.
        mTextBuilder =
            if (mTextBuilder != null) SpannableStringBuilder(text) else if (text.isEmpty()) SpannableStringBuilder() else SpannableStringBuilder(
                text
            )
        mDynamicLayout = StaticLayout(
            mTextBuilder, mPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        // The line height is an average: a 600-pixel layout with 10 lines gives 60. mScrollMaxY is
        // then 540, one line short of the full height.
        mLineHeight = mDynamicLayout!!.height.toFloat() / (mDynamicLayout?.lineCount ?: 1)

        mScrollMaxY = ((mDynamicLayout?.height ?: 0) - mLineHeight).toInt()
        // If the text shrank so the current offset lies past the new end, state is reset rather
        // than leaving a blank view.
        if (mCurScrollY >= mScrollMaxY + mTabMargin) {
            resetScrollView()
        }

        updateDuration()
        postInvalidate()
    }

    /**
     * 平滑滚动到一行
     */
    private fun smoothScrollToLine() {
        // This is the index of the last line. Once currentLine reaches it, no further step is
        // taken.
        val totalLineCount = (mDynamicLayout?.lineCount ?: 1) - 1 //总行数
        val curLine = currentLine //当前行数
        //如果总行数和当前行数一致则不增加当前行数了
        if (totalLineCount == curLine) {
            return
        }
        // Moves at most one line per result, even if the highlight jumped several lines. With
        // mTabMargin 100, line height 60 and currentLine 3, the target is 280, reached over 500
        // ms.
        if(highlightEnd > (mDynamicLayout?.getLineEnd(curLine) ?: 0)){
            currentLine++
            val targetScrollY = (mTabMargin + mLineHeight * currentLine).toInt() // 计算目标滚动位置
            val distance = targetScrollY - scrollY // 计算滚动距离

            // 使用 Scroller 进行平滑滚动
            mScroller?.startScroll(0, scrollY, 0, distance, 500) // 500表示滚动的持续时间（毫秒）
            invalidate() // 更新视图
        }

    }

    /**
     * The view calls this while drawing. It copies the Scroller's position into scrollY and keeps
     * redrawing until the scroll finishes.
     */
    override fun computeScroll() {
        if (mScroller?.computeScrollOffset() == true) {
            scrollY = mScroller!!.currY
            postInvalidate()
        }
    }

    /**
     * 开始语音识别
     */
    private fun startRecognizer() {
        // 创建并启动语音识别器
        if (recognizer == null) {
            // The recognizer is created once and reused across start and stop calls.
            // onDetachedFromWindow releases it.
            recognizer = Recognizer(context, this)
        }
        recognizer?.start()
    }

    /**
     * 关闭语音识别
     */
    private fun stopRecognizer() {
        recognizer?.stop()
    }


    /**
     * 重新计算总时长
     */
    private fun updateDuration() {
        // The duration in seconds is remaining pixels divided by speed, using integer division.
        // 800 pixels at speed 20 give 40 s, and 15 pixels give 0.
        mDuration = (mScrollMaxY + mTabMargin - mCurScrollY) / mScrollSpeed
        mScrollAnimator?.duration = mDuration * 1000.toLong()
    }

    /**
     * 取消滚动
     * 恢复默认状态，清除所有状态和计时
     */
    fun resetScrollView() {
        mCurScrollY = 0
        mScrollStep = 0
        scrollY = 0
        // In prompt mode this clears recognition progress, stops listening and repaints the whole
        // text in full color over the dim span. In normal mode it returns to idle and cancels the
        // animator.
        if (promptMode) {
            recognizedText = ""
            currentIndex = 0
            highlightEnd = 0
            currentLine = 0
            stopRecognizer()
            mTextBuilder?.setSpan(
                ForegroundColorSpan(mTextColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            postInvalidate()
        } else {
            mScrollState = 0
            mScrollAnimator?.cancel() // 取消属性动画
            updateDuration()
        }

    }

    /**
     * 恢复滚动
     */
    fun resumeScroll() {
        if (promptMode) {
            startRecognizer()
        } else {
            // start() rather than resume() restarts the fraction from 0. pauseScroll has already
            // folded the step into mCurScrollY, so the new run covers only the remaining distance.
            if (mScrollAnimator != null && mScrollAnimator?.isPaused!! && mScrollState != 0) {
                mScrollState = 1
                mScrollAnimator?.start()
            }
        }
    }

    /**
     * 语音识别返回临时结果的回调
     * @param results
     */
    override fun onPartialResult(results: List<String>, recognizerResult: RecognizerResult) {
        // 过滤特殊字符
        val result = results[0]!!.replace(PUNCTUATION_PATTERN.toRegex(), "")
        // 处理临时识别结果
        highlightText(result, false)
        smoothScrollToLine()

    }
    /**
     * 语音识别返回最终结果
     *
     * @param results
     */
    override fun onFinalResult(results: List<String>, recognizerResult: RecognizerResult) {
        // 过滤特殊字符
        val result = results[0]!!.replace(PUNCTUATION_PATTERN.toRegex(), "")
        highlightText(result, true)
        smoothScrollToLine()
    }

    /**
     * Recognizer errors leave the highlight, index and scroll unchanged.
     */
    override fun onRecognizerError(
        code: Int,
        subCode: Int,
        descMessage: String,
        recognizerResult: RecognizerResult
    ) {

    }

    /**
     * 返回当前的滚动状态
     *
     * @return
     */
    val scrollState: Int
        get() = mScrollState

    /**
     * 返回当前的滚动距离
     *
     * @return
     */
    val scrolledDistanceY: Int
        get() = mCurScrollY

    // 当前索引位置，表示已确认的文本长度
    private var currentIndex = 0

    /**
     * 设置滚动的垂直偏移量
     *
     * @param distance ：目标距离
     */
    fun setScrolledDistanceY(distance: Int) {
        // updateLayout then recomputes the duration from this offset, and resets everything if the
        // offset is beyond the scroll end.
        this.mCurScrollY = distance
        scrollY = mCurScrollY
        updateLayout()
    }

    /**
     * 设置滚动速度，单位：像素/每秒
     *
     * @param distance ：每秒滚动的距离
     */
    fun setScrolledSpeed(distance: Int) {
        // The stored speed is twice the argument, so 10 becomes 20 pixels per second in
        // updateDuration.
        mScrollSpeed = distance * 2
        updateDuration()
    }

    /**
     * 设置是否是提词模式
     */
    fun setPromptMode(promptMode: Boolean) {
        this.promptMode = promptMode
    }

    /**
     * 自动滚动到下行
     */
    fun startScroll() {
        if (promptMode) {
            startRecognizer()
        } else {
            // Because && binds tighter than ||, this reads as (not null and not running) or
            // paused. The run starts at play time 0 from the current mCurScrollY.
            if (mScrollAnimator != null && !mScrollAnimator?.isRunning!! || mScrollAnimator?.isPaused == true) {
                mScrollState = 1
                mScrollAnimator?.currentPlayTime = 0
                mScrollAnimator?.start()
            }
        }
    }

    /**
     * 暂停滚动
     */
    fun pauseScroll() {
        if (promptMode) {
            stopRecognizer()
        } else {
            // Pausing folds the current step into mCurScrollY, unless the offset already reached
            // mScrollMaxY.
            if (mScrollAnimator != null && mScrollAnimator?.isRunning!!) {
                mScrollState = 2
                mScrollAnimator?.pause()
                if (mCurScrollY < mScrollMaxY) {
                    mCurScrollY += mScrollStep
                }
            }
        }
    }

    /**
     * 获取镜像打开状态
     *
     * @return
     */
    val mirrorStatus: Boolean
        get() = mMirror

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetScrollView()
        // Resetting first stops the recognizer in prompt mode, and then it is released.
        recognizer?.release()
    }

    override fun onDraw(canvas: Canvas) {
        // Moving the origin to the right edge and scaling x by -1 flips the drawing horizontally
        // within the view's width.
        if (mMirror) {
            canvas.translate(width.toFloat(), 0f)
            canvas.scale(-1f, 1f)
        }
        super.onDraw(canvas)
        // The text is drawn mTabMargin below the top. Scrolling to mScrollMaxY + mTabMargin
        // therefore brings the last line to the top edge.
        canvas.translate(0f, mTabMargin.toFloat()) // 留给上下文本一行显示范围，保持文本居中效果
        if (mScrollState != 0) {
        }
        mDynamicLayout?.draw(canvas)
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The layout width is the view width, so a size change needs a rebuild.
        if (changed) {
            updateLayout()
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastY = event.y
                mHasScrolled = false
                // 记录当前滚动状态
                mLastScrollState = mScrollState
                // The state is saved before pausing, so ACTION_UP can tell whether auto-scroll was
                // running.
                if(!promptMode) {
                    pauseScroll()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val y = event.y

                //这里注意判断是否大于TouchSlop，如果小于滚动效果差
                if (Math.abs(mLastY - y) > ViewConfiguration.get(context).scaledTouchSlop) {
                    var dy = y - mLastY
                    dy = -dy
                    //当前Y轴滑动的距离，不能小于0，也不能大于最大滚动距离
                    mCurScrollY += dy.toInt()

                    mLastY = y
                    if (mCurScrollY >= mScrollMaxY + mTabMargin) {
                        mCurScrollY = mScrollMaxY + mTabMargin
                    } else if (mCurScrollY <= 0) {
                        mCurScrollY = 0
                    }
                    scrollY = mCurScrollY
                    mHasScrolled = true
                }
            }

            MotionEvent.ACTION_UP -> {
                // Prompt mode skips all of this: dragging moves the text, but only recognition
                // results drive the next Scroller step.
                if(!promptMode) {
                    if (mHasScrolled && mScrollState == 2) {
                        // After a drag while paused, the duration is recomputed from the new
                        // offset before any resume.
                        updateDuration()
                    }
                    if (mCurScrollY >= mScrollMaxY + mTabMargin) {
                        resetScrollView()
                        if (mOnAsrViewScrollListener != null) {
                            mOnAsrViewScrollListener!!.onScrollEnd()
                        }
                    }

                    // 触摸结束后恢复滚动
                    if (mLastScrollState == 1) { // 之前是自动滚动状态

                        mLastScrollState = 0
                        resumeScroll()
                    }
                    // This branch runs after the resume above. A tap without dragging on a running
                    // view therefore resumes it and reports onScrollStart.
                    if (!mHasScrolled && mScrollState == 1) { // 之前是自动滚动状态，直接暂停
                        if (mOnAsrViewScrollListener != null) {
                            mOnAsrViewScrollListener!!.onScrollStart()
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * 回调滚动状态
     *
     * @param listener
     */
    fun setOnAsrViewScrollListener(listener: OnAsrTextViewStateChangedListener) {
        mOnAsrViewScrollListener = listener
    }

    interface OnAsrTextViewStateChangedListener {
        /**
         * 开始自动滚动时回调
         */
        fun onScrollStart()

        /**
         * 滚动到底部即结束时回调
         */
        fun onScrollEnd()
    }

    /**
     * 设置文本是否镜像
     *
     * @param mirror 镜像，true表示文本镜像，否则为false
     */
    fun setTextMirror(mirror: Boolean) {
        mMirror = mirror
        postInvalidate()
    }

    /**
     * 设置当前的文本颜色
     *
     * @param color 颜色值
     */
    fun setTextColor(color: Int) {
        mTextColor = color
        mPaint.color = color
        postInvalidate()
    }

    /**
     * 设置当前文本的大小
     *
     * @param size 设置文本的大小
     */
    fun setTextSize(size: Float) {
        mTextSize = size * 2
        mPaint.textSize = mTextSize
        updateLayout()
    }

    companion object {
        // 滚动状态
        const val STATE_IDLE: Int = 0

        // 滚动状态
        const val STATE_SCROLLING: Int = 1

        // 滚动状态
        const val STATE_PAUSED: Int = 2
        /**
         * This is a regex character class. Every character it matches is removed from results and
         * from the matched slice before lengths are compared.
         */
        const val PUNCTUATION_PATTERN =
            "[`~!@#$\r\n%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& ;*（）——+|{}【】‘；：”“’。，、？|-]" // 排除所有特殊字符
    }
}
