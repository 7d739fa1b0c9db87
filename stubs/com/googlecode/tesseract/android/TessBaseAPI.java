// Stand-in for tess-two's TessBaseAPI: hands the image to Debian's tesseract program; fails loudly.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class TessBaseAPI {
    public static final String VAR_CHAR_WHITELIST = "tessedit_char_whitelist";

    public static class PageSegMode {
        public static final int PSM_SINGLE_WORD = 8;
        public static final int PSM_SINGLE_CHAR = 10;
    }

    private final List<String> variables = new ArrayList<>();
    private int pageSegMode = 3;
    private String tessdata, lang;
    private Bitmap image;

    public void clear() { image = null; }

    public void setPageSegMode(int mode) { pageSegMode = mode; }

    public void setDebug(boolean debug) {}

    public boolean init(String datapath, String language) {
        File dir = new File(datapath, "tessdata");
        if (!new File(dir, language + ".traineddata").isFile())
            throw new IllegalArgumentException("No " + language + ".traineddata in " + dir);
        tessdata = dir.getPath();
        lang = language;
        return true;
    }

    public void setVariable(String var, String value) { variables.add(var + "=" + value); }

    public void setImage(Bitmap bmp) { image = bmp; }

    public String getUTF8Text() {
        int w = image.getWidth(), h = image.getHeight();
        int[] px = new int[w * h];
        image.getPixels(px, 0, w, 0, 0, w, h);
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png");
            writePng(px, w, h, png);
            List<String> cmd = new ArrayList<>(List.of("tesseract", png.getPath(), "stdout", "--tessdata-dir", tessdata,
                    "-l", lang, "--psm", String.valueOf(pageSegMode)));
            for (String v : variables) {
                cmd.add("-c");
                cmd.add(v);
            }
            Process p = new ProcessBuilder(cmd).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0)
                throw new RuntimeException("tesseract failed: " + err.trim());
            return out.trim();
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException("tesseract could not run: " + e.getMessage(), e);
        } finally {
            if (png != null) png.delete();
        }
    }

    public void end() { image = null; }

    /** 8-bit RGB PNG; transparent pixels are blended over white. */
    private static void writePng(int[] px, int w, int h, File file) throws IOException {
        byte[] raw = new byte[h * (1 + 3 * w)];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                int p = px[y * w + x], a = p >>> 24;
                for (int shift = 16; shift >= 0; shift -= 8)
                    raw[i++] = (byte) ((((p >> shift) & 255) * a + 255 * (255 - a)) / 255);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(raw);
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.write(new byte[] {(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
