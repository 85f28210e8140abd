package Calculos;

import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Sair ends the MIDlet, so it runs in a JVM of its own (surefire's reuseForks is false).
 */
public class SairTest {

    @Test
    public void sairMostraSplashFinalEDepoisTerminaOMidlet() throws InterruptedException {
        Headless.main(new String[] {"--usesystemclassloader", "Calculos.CalculadoraJuroSimples"});
        CalculadoraJuroSimples midlet = (CalculadoraJuroSimples) MIDletBridge.getCurrentMIDlet();
        Display display = Display.getDisplay(midlet);
        CalculadoraJuroSimplesTest.esperarTela(display, midlet.getFrmPrincipal());

        // Exit shows the closing splash before the MIDlet ends.
        midlet.commandAction(midlet.getExitCommand(), midlet.getFrmPrincipal());
        CalculadoraJuroSimplesTest.esperarTela(display, midlet.getSplashFinal());

        // notifyDestroyed hands the emulator back to its launcher.
        long limite = System.currentTimeMillis() + 10000;
        // The MIDlet ends on the emulator's threads after the splash, so poll. Ten seconds covers
        // the splash timeout.
        while (MIDletBridge.getCurrentMIDlet() == midlet && System.currentTimeMillis() < limite) {
            Thread.sleep(20);
        }
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
