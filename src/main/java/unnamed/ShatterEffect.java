/*
 * Draws an image either whole or, after start, as a grid of pieces sliding outward from the centre
 * over one second; once that second is over, draw paints nothing. Each draw call reads the clock,
 * so motion follows elapsed time rather than call rate, and the caller's clip and translation are
 * restored.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ShatterEffect {

    private int spread = 7;
    private int rows = 4;
    private int cols = 8;
    private Image image = null;
    private int imageWidth = 0;
    private int imageHeight = 0;
    private long durationMs = 0;
    private long startTime = 0;
    private boolean animating = false;
    private boolean finished = false;

    public ShatterEffect(Image sourceImage, int totalWidth, int totalHeight, int segments) {
        // These replace the field initialisers, giving a 2-column by 3-row grid with spread 5.
        spread = 5;
        cols = 2;
        rows = 3;
        
        image = sourceImage;
        imageWidth = image.getWidth();
        imageHeight = image.getHeight();
    }

    public final void start(long ms) {
        // draw divides by durationMs, so it must be non-zero; here it is always 1000 ms.
        durationMs = 1000;
        startTime = System.currentTimeMillis();
        finished = false;
        animating = true;
    }

    public final void draw(Graphics g, int x, int y, int state) {
        if (finished) return;

        if (!animating) {
            g.drawImage(image, x, y, 0);
            return;
        }

        final int saveClipX = g.getClipX();
        final int saveClipY = g.getClipY();
        final int saveClipW = g.getClipWidth();
        final int saveClipH = g.getClipHeight();

        g.translate(x, y);

        
        final long now = System.currentTimeMillis();
        long elapsed = now - startTime;
        // Clamping puts the pieces exactly at their targets (progress 100) on the final frame, and
        // marks the effect finished so later calls draw nothing.
        if (elapsed > durationMs) {
            elapsed = durationMs;
            finished = true;
            animating = false;
        }
        // For example, 250 ms elapsed gives progress 25.
        final int progress = (int) (elapsed * 100 / durationMs);
        
        int pieceW = imageWidth / cols;
        int pieceH = imageHeight / rows;

        // For a 40 x 60 image, pieces are 20 x 20, centerX = (40 - 20) / 2 = 10 and centerY = (60
        // - 20) / 2 = 20.
        int centerX = (imageWidth - pieceW) / 2;
        int centerY = (imageHeight - pieceH) / 2;

        // each piece flies from its place outwards, away from the image centre
        for (int col = 0; col < cols; col++) {
            for (int row = 0; row < rows; row++) {
                final int startPosX = col * pieceW;
                final int startPosY = row * pieceH;
                // With spread 5, a piece 10 px right of centre travels 50 px further out, ending
                // 60 px from centre.
                final int targetX = startPosX + (startPosX - centerX) * spread;
                final int targetY = startPosY + (startPosY - centerY) * spread;

                final int pieceX = startPosX + (targetX - startPosX) * progress / 100;
                final int pieceY = startPosY + (targetY - startPosY) * progress / 100;
                // The clip limits drawing the whole image to one piece-sized window. Shifting the
                // image back by the piece's grid position makes that window show the matching part
                // of the image.
                g.setClip(pieceX, pieceY, pieceW, pieceH);
                g.drawImage(image, pieceX - col * pieceW, pieceY - row * pieceH, Graphics.TOP | Graphics.LEFT);

            }
        }
      
        // The translation is undone first because the saved clip was read before translating.
        g.translate(-x, -y);
        g.setClip(saveClipX, saveClipY, saveClipW, saveClipH);

    }
}
