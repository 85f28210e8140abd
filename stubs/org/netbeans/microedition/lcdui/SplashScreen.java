/*
 * Stand-in for the SplashScreen of NetBeans MIDP Components, which no registry reachable here
 * serves. It holds only the members that Calculos.CalculadoraJuroSimples calls.
 */
package org.netbeans.microedition.lcdui;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A full screen that paints an image and a text, and closes by itself after a fixed timeout by
 * handing DISMISS_COMMAND to its CommandListener.
 */
public class SplashScreen extends Canvas {

    /**
     * The command handed to the CommandListener when the splash screen closes.
     */
    public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);

    private static final long TIMEOUT = 3000;

    private final Display display;
    private CommandListener listener;
    private Image image;
    private String text;
    private boolean allowTimeoutInterrupt = true;
    private Timer timer;

    /**
     * @param display the display whose event thread runs the dismiss command
     */
    public SplashScreen(Display display) {
        this.display = display;
    }

    public void setCommandListener(CommandListener listener) {
        super.setCommandListener(listener);
        this.listener = listener;
    }

    public void setImage(Image image) {
        this.image = image;
        repaint();
    }

    public void setText(String text) {
        this.text = text;
        repaint();
    }

    /**
     * @param allow whether a key press closes the splash screen before its timeout
     */
    public void setAllowTimeoutInterrupt(boolean allow) {
        this.allowTimeoutInterrupt = allow;
    }

    protected void paint(Graphics g) {
        int width = getWidth();
        int height = getHeight();
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, height);
        if (image != null) {
            g.drawImage(image, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
        if (text != null) {
            g.setColor(0x000000);
            g.setFont(Font.getDefaultFont());
            g.drawString(text, width / 2, height - 4, Graphics.HCENTER | Graphics.BOTTOM);
        }
    }

    protected synchronized void showNotify() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                dismiss();
            }
        }, TIMEOUT);
    }

    protected synchronized void hideNotify() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    protected void keyPressed(int keyCode) {
        if (allowTimeoutInterrupt) {
            dismiss();
        }
    }

    /**
     * Stops the timeout and hands DISMISS_COMMAND to the listener on the display's event thread,
     * once for each time the splash screen is shown.
     */
    private synchronized void dismiss() {
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
        display.callSerially(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.commandAction(DISMISS_COMMAND, SplashScreen.this);
                }
            }
        });
    }
}
