// Stand-in for tess-two's TessBaseAPI: hands the image to Debian's tesseract program; fails loudly.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TessBaseAPI {
    public static final String VAR_CHAR_WHITELIST = "tessedit_char_whitelist";

    public static class PageSegMode {
        public static final int PSM_SINGLE_WORD = 8;
        public static final int PSM_SINGLE_CHAR = 10;
    }

    private final List<String> variables = new ArrayList<>();
    /** A new engine assumes a single uniform block of text. */
    private static final int NEW_ENGINE_MODE = 6;

    private int pageSegMode = NEW_ENGINE_MODE;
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
        pageSegMode = NEW_ENGINE_MODE; // init starts a new engine: a mode set before it is lost
        return true;
    }

    public void setVariable(String var, String value) { variables.add(var + "=" + value); }

    public void setImage(Bitmap bmp) { image = bmp; }

    /**
     * Unlike tess-two's in-process engine, each call writes a temporary PNG and runs the tesseract
     * program with the current mode and, as -c flags, every variable set since construction.
     */
    public String getUTF8Text() {
        // Transparent pixels are blended over white, as on paper.
        Bitmap flat = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(flat);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(image, 0, 0, null);
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                flat.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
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
}
