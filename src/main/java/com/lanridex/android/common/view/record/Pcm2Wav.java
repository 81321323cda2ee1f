package com.lanridex.android.common.view.record;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Pcm2Wav {
    /**
     * Wraps a raw PCM file in a WAV header. The header always states 16 kHz mono 16-bit, and src
     * is never checked against it.
     */
    public void convertAudioFiles(Context context,String src,String dest)throws Exception{
        FileInputStream in = new FileInputStream(src);;
        FileOutputStream out = new FileOutputStream(dest);;
        int length = 1024000;
        byte[] buffer = new byte[length];
        long totalAudioLen = 0;
        // The first pass only counts bytes, because the header needs the data length before the
        // data is written.
        int times = in.read(buffer);
        while (times!=-1){
            totalAudioLen += times;
            times = in.read(buffer);
        }
        in.close();
        WaveHeader header = new WaveHeader();
        // This is the total size of our data . The size does not include the
        // size of the chunkID and chunkSize field itself
        header.fileLength = (int) (totalAudioLen + 44 - 8);
        // SubChunk1Size is 16 for PCM. This is the size of the rest of the
        // Subchunk which follows this number.
        header.FmtHdrLeth = 16;
        // BitsPerSample
        header.BitsPerSample = 16;
        // Mono
        header.Channels = 1;
        // AudioFormat is PCM = 1
        header.FormatTag = 0x0001;
        // Sample Rate
        header.SamplesPerSec = 16000;
        // BlockAlign
        header.BlockAlign = (short) (header.Channels * header.BitsPerSample / 8);

        // AvgBytesPerSec
        header.AvgBytesPerSec = header.BlockAlign * header.SamplesPerSec;

        header.DataHdrLeth = (int) (totalAudioLen);

        // For 32000 bytes of audio (one second at 32000 bytes/s), fileLength is 32036 and
        // DataHdrLeth is 32000.
        byte[] headerBytes = header.getHeader();
        out.write(headerBytes,0,headerBytes.length);

        // The second pass copies the samples after the header.
        in= new FileInputStream(src);
        times = in.read(buffer);
        while(times!=-1){
            out.write(buffer, 0, times);
            times = in.read(buffer);
        }
        in.close();

        out.close();
        new File(src);
        new File(dest);
    }
}
