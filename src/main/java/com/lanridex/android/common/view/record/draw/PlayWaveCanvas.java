/*
 * Draws a scrolling playback waveform onto a SurfaceView from a list of precomputed LineInfo bars.
 * setLineData supplies the bars, then each SimpleDraw(time, totalTime) call maps the play time to
 * a bar index, shifts the whole strip left by one bar spacing whenever that index grows, and
 * repaints one frame. Each frame shows a white background, a horizontal centre line on the right
 * half, an orange playhead at mid-width, and every bar offset by the accumulated scroll. The
 * recording fields and Stop share only the isRecording flag and the audioRecord handle.
 */
package com.lanridex.android.common.view.record.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioRecord;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lanridex.android.common.view.record.LineInfo;

import java.util.ArrayList;

public class PlayWaveCanvas {
    private String savePcmPath;
    private String saveWavPath;
    private AudioRecord audioRecord;
    private int readsize;
    private ArrayList<Short> inBuf = new ArrayList<Short>();
    private ArrayList<byte[]> write_data = new ArrayList<byte[]>();
    public boolean isRecording = false;
    private boolean isWriting = false;
    //根据频率获得缓冲区字节大小
    int recBufSize;
    private ArrayList<String> filePathList = new ArrayList<String>();
    float timePass;//总共的时间
    int lineSpacing;//当前播放到的线段下标


    //默认每3000个采样点画一个柱状图
    public int rateX = 3000;
    public float rateY = 300;
    public int baseLine = 0;
    private int marginRight = 700;
    private int draw_time = 5;
    private SurfaceView sfv;
    private Paint center;
    private Paint paintLine;


    public PlayWaveCanvas(SurfaceView sfv) {
        this.sfv = sfv;
        init();
    }

    private Paint mPaint, mPaintDivider;

    public void init() {
        center = new Paint();
        center.setColor(Color.rgb(246, 246, 246));    //设置画笔颜色
        center.setStrokeWidth(2.0f);                //设置画笔粗细
        center.setAntiAlias(true);                    //设置是否抗锯齿
        center.setFilterBitmap(true);
        center.setStyle(Paint.Style.FILL);            //设置画笔风格，空心或者实心

        paintLine = new Paint();
        paintLine.setColor(Color.rgb(246, 111, 22));    //设置画笔颜色
        paintLine.setStrokeWidth(3.0f);                //设置画笔粗细

        mPaint = new Paint();
        mPaint.setColor(Color.rgb(254, 194, 110));    //设置画笔颜色
        mPaint.setStrokeWidth(2.0f);                //设置画笔粗细
        mPaint.setAntiAlias(true);                    //设置是否抗锯齿
        mPaint.setFilterBitmap(true);
        mPaint.setStyle(Paint.Style.STROKE);            //设置画笔风格，空心或者实心

        mPaintDivider = new Paint();
        mPaintDivider.setColor(Color.rgb(255, 255, 255));    //设置画笔颜色
        mPaintDivider.setStrokeWidth(3.0f);                //设置画笔粗细
        mPaintDivider.setAntiAlias(true);                    //设置是否抗锯齿
        mPaintDivider.setFilterBitmap(true);
        mPaintDivider.setStyle(Paint.Style.STROKE);            //设置画笔风格，空心或者实心

    }

    /**
     * Clears isRecording and stops the recorder only when one is held, so calling it with no
     * recorder is harmless.
     */
    public void Stop() {
        isRecording = false;
        if (audioRecord != null) {
            audioRecord.stop();
        }

    }


    public void clear() {
        inBuf.clear();
    }

    /**
     * Replaces the old bars with copies of the given list's references, so later adds or removes
     * on the caller's list do not change what is drawn.
     */
    public void setLineData(ArrayList<LineInfo> lineInfo) {
        lineInfos.clear();
        this.lineInfos.addAll(lineInfo);
    }


    public ArrayList<LineInfo> lineInfos = new ArrayList<>();
    private Handler.Callback callback;

    long c_time;

    private long startTime;
    private boolean isStart = false;

    private float divider = 10;

    /**
     * Accumulated leftward scroll in pixels; only SimpleDraw increases it.
     */
    public float passDivider = 0;
    boolean isfull = false;

    public void SimpleDraw(long time, long totalTime) {
        // Bar spacing is half the view width over (16000 / rateX * 10) with integer division
        // first: with rateX 3000 that is 5 * 10 = 50, so a 1080 px view gives 540 / 50 = 10.8 px.
        divider = (float) ((sfv.getWidth() - sfv.getWidth() / 2) / (16000 / rateX * 10.));
        if (lineInfos == null || lineInfos.isEmpty())
            return;
        /**
         * 音频总的时间长度
         * totalTime /lineInfos.size() 把总市场均分，每个样本代表的时间长度
         *  (int)(time / (totalTime /lineInfos.size())) 现在时间包含的样本数
         */
        float perLine = totalTime / lineInfos.size();
        // perLine comes from long division, so totalTime 10000 over 200 bars gives 50, and time
        // 1230 gives position 24.6, index 24.
        float position = (float) (time) / perLine;
        int index = (int) position;
        // The strip scrolls only on calls where the bar index has moved forward.
        if (index > lineSpacing) {
            passDivider += divider;
        }
        lineSpacing = index;
        // Once time reaches totalTime the index equals the bar count, so no frame is drawn and
        // get() is never called out of range.
        if (lineSpacing >= lineInfos.size())
            return;
        SurfaceHolder holder = sfv.getHolder();
        Canvas canvas = holder.lockCanvas(new Rect(0, 0, sfv.getWidth(), sfv.getHeight()));//关键:获取画布
        // lockCanvas yields null while the surface is not ready; returning here skips the unlock,
        // which needs a locked canvas.
        if (canvas == null)
            return;
        // Repaints the whole background, since the surface keeps the previous frame's bars.
        canvas.drawARGB(255, 255, 255, 255);
        int dy = sfv.getHeight();
        float centery = dy * 0.5f;
        canvas.drawLine(sfv.getWidth() / 2, centery, sfv.getWidth(), centery, center);
        canvas.drawLine(sfv.getWidth() / 2, 0, sfv.getWidth() / 2, sfv.getHeight(), paintLine);
        Log.i("=====", time + "    ---" + totalTime + " " + perLine + "  " + position + "  " + lineSpacing + "  " + lineInfos.get(lineSpacing).time);
        for (int i = 0; i < lineInfos.size(); i++) {
            LineInfo info = lineInfos.get(i);

            // 从中线开始，随播放进度向左滚动
            float startX = i * divider + (sfv.getWidth() / 2) - passDivider;
            // Each bar runs from y down to height minus y, so it is centred on centery and a
            // smaller y draws a taller bar.
            float startY = (info.y);
            float endX = i * divider + (sfv.getWidth() / 2) - passDivider;
            float endY = sfv.getHeight() - (info.y);
            // Set when a bar lies no more than 16 px left of the playhead; the first bar is there
            // at the first call, and nothing here clears it.
            if (startX + 15 >= sfv.getWidth() / 2 - 1) {
                isfull = true;
            }
            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }

        // Posts the frame and releases the lock taken above; every successful lockCanvas needs
        // this call.
        sfv.getHolder().unlockCanvasAndPost(canvas);
    }

}
