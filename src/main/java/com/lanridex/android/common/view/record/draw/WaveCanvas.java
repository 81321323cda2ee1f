package com.lanridex.android.common.view.record.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lanridex.android.common.view.record.LineInfo;
import com.lanridex.android.common.view.record.Pcm2Wav;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Records from an AudioRecord (16 kHz mono 16-bit) into path/name.pcm and, while recording, draws
 * the level as bars scrolling left on a SurfaceView, one bar (LineInfo) per rateX samples. About
 * every 10 ms the callback gets a message with arg1 0 and the recorded milliseconds (a Long) in
 * obj. Stop turns the take into a WAV file at path/name.mp3, the file the player reads.
 */
public class WaveCanvas {
    private static final int SAMPLE_RATE = 16000;

    public int rateX = 3000;
    public int baseLine = 0;
    public Context context;
    public volatile boolean isRecording = false;
    public ArrayList<LineInfo> lineInfos = new ArrayList<>();

    private AudioRecord audioRecord;
    private Thread worker;
    private String pcmPath;
    private String outPath;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveCanvas() {
        barPaint.setColor(Color.rgb(254, 194, 110));
        barPaint.setStrokeWidth(2f);
        centerPaint.setColor(Color.rgb(246, 111, 22));
        centerPaint.setStrokeWidth(3f);
    }

    public void Start(AudioRecord audioRecord, int recBufSize, SurfaceView sfv, String audioName, String path,
                      Handler.Callback callback) {
        this.audioRecord = audioRecord;
        this.pcmPath = path + File.separator + audioName + ".pcm";
        this.outPath = path + File.separator + audioName + ".mp3";
        Handler handler = new Handler(Looper.getMainLooper(), callback);
        isRecording = true;
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            isRecording = false;
            return;
        }
        worker = new Thread(() -> record(recBufSize, sfv, handler), "WaveCanvas");
        worker.start();
    }

    private void record(int recBufSize, SurfaceView sfv, Handler handler) {
        short[] buffer = new short[Math.max(recBufSize / 2, 256)];
        long startTime = SystemClock.elapsedRealtime();
        long lastTick = 0;
        int peak = 0;
        int samplesInBar = 0;
        long samples = 0;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(pcmPath))) {
            byte[] bytes = new byte[buffer.length * 2];
            while (isRecording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read <= 0) {
                    if (read < 0) {
                        SystemClock.sleep(10);
                    }
                    continue;
                }
                for (int i = 0; i < read; i++) {
                    bytes[i * 2] = (byte) buffer[i];
                    bytes[i * 2 + 1] = (byte) (buffer[i] >> 8);
                    peak = Math.max(peak, Math.abs((int) buffer[i]));
                    if (++samplesInBar >= rateX) {
                        addLine(peak / 32768f, (samples + i) * 1000 / SAMPLE_RATE);
                        peak = 0;
                        samplesInBar = 0;
                    }
                }
                samples += read;
                out.write(bytes, 0, read * 2);
                long elapsed = SystemClock.elapsedRealtime() - startTime;
                if (elapsed - lastTick >= 10) {
                    lastTick = elapsed;
                    Message message = Message.obtain();
                    message.arg1 = 0;
                    message.obj = elapsed;
                    handler.sendMessage(message);
                    draw(sfv);
                }
            }
        } catch (Exception e) {
            isRecording = false;
        }
    }

    private void addLine(float percent, long time) {
        float top = baseLine - percent * baseLine;
        synchronized (lineInfos) {
            lineInfos.add(new LineInfo(top, baseLine * 2 - top, percent, time));
        }
    }

    private void draw(SurfaceView sfv) {
        SurfaceHolder holder = sfv.getHolder();
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            int width = sfv.getWidth();
            int height = sfv.getHeight();
            canvas.drawARGB(255, 255, 255, 255);
            float center = width / 2f;
            canvas.drawLine(center, 0, center, height, centerPaint);
            float divider = (width / 2f) / (SAMPLE_RATE / (float) rateX * 10f);
            synchronized (lineInfos) {
                int count = lineInfos.size();
                for (int i = 0; i < count; i++) {
                    LineInfo info = lineInfos.get(i);
                    float x = center - (count - 1 - i) * divider;
                    if (x < 0) {
                        continue;
                    }
                    canvas.drawLine(x, info.y, x, height - info.y, barPaint);
                }
            }
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Ends the take and writes the playable file.
     */
    public void Stop() {
        isRecording = false;
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
        }
        if (worker != null) {
            try {
                worker.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            worker = null;
        }
        if (pcmPath != null && new File(pcmPath).exists()) {
            try {
                new Pcm2Wav().convertAudioFiles(context, pcmPath, outPath);
                new File(pcmPath).delete();
            } catch (Exception e) {
                // a partial take is removed, so the player finds no file
                new File(outPath).delete();
            }
        }
    }
}
