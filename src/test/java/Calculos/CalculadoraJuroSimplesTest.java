/*
 * Drives the simple-interest MIDlet inside MicroEmulator's headless runtime, started once for the
 * whole class. Each test calls the MIDlet's commandAction directly with menu, Ok or Back commands,
 * then polls the Display until the expected screen is current. The static fields hold the one
 * shared MIDlet and the screens seen at startup. voltarAoMenu resets to the menu before each test,
 * so test order does not matter. calcular opens a form, fills its fields in array order and
 * submits, and assertNumero parses a result field.
 */
package Calculos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * The jobs of the calculator, driven through the MIDlet as MicroEmulator's headless runtime runs
 * it: one MIDlet for the whole class, started as the host starts it.
 */
public class CalculadoraJuroSimplesTest {

    /**
     * Absolute tolerance because the results are parsed back from text produced by double
     * division, so exact equality is not required.
     */
    private static final double TOLERANCIA = 1e-9;

    private static CalculadoraJuroSimples midlet;
    private static Display display;
    /**
     * First screen current after startup, expected to be the opening splash.
     */
    private static Displayable primeiraTela;
    /**
     * Next distinct screen after the splash, expected to be the main menu.
     */
    private static Displayable telaAposSplash;

    /**
     * Starts the MIDlet in the emulator and keeps the screens it shows before and after the
     * opening splash.
     */
    @BeforeClass
    public static void iniciar() throws Exception {
        // Starts the MIDlet class named by the last argument, and the cast below needs that class
        // to be the one this test sees.
        Headless.main(new String[] {"--usesystemclassloader", "Calculos.CalculadoraJuroSimples"});
        midlet = (CalculadoraJuroSimples) MIDletBridge.getCurrentMIDlet();
        display = Display.getDisplay(midlet);
        // With null as the previous screen, this waits until any screen is current. On timeout it
        // returns whatever is current without failing, and the assertions are left to the tests.
        primeiraTela = esperarMudanca(display, null);
        // The splash must be replaced within the 10 second limit, or telaAposSplash stays equal to
        // the splash.
        telaAposSplash = esperarMudanca(display, primeiraTela);
    }

    @Before
    public void voltarAoMenu() {
        // Tests leave the MIDlet on arbitrary screens; putting the menu back lets calcular and the
        // tests issue their first command from the menu.
        midlet.switchDisplayable(null, midlet.getFrmPrincipal());
        esperarTela(display, midlet.getFrmPrincipal());
    }

    @Test
    public void inicioMostraSplashEDepoisOMenu() {
        // Compares against screens captured once in iniciar, so this check holds whichever test
        // runs first.
        assertSame(midlet.getSplashInicial(), primeiraTela);
        assertSame(midlet.getFrmPrincipal(), telaAposSplash);
        Form menu = midlet.getFrmPrincipal();
        assertEquals("Calculadora Juro Simples", menu.getTitle());
        // Items are checked by index: spacer, image, then the text item.
        assertEquals(3, menu.size());
        assertSame(Spacer.class, menu.get(0).getClass());
        assertNotNull(((ImageItem) menu.get(1)).getImage());
        assertEquals("www.calcsoft.example", ((StringItem) menu.get(2)).getText());
    }

    @Test
    public void juroMostraJuroEMontante() {
        calcular(midlet.getBtnJuro(), midlet.getFrmJuro(), midlet.getFrmJuroResultado(),
                new TextField[] {midlet.getTxtCapitalJuro(), midlet.getTxtTaxaJuro(), midlet.getTxtTempoJuro()},
                new String[] {"1000", "5", "3"});
        // Capital 1000 at rate 5 for time 3 gives 1000·5·3/100 = 150 of interest, and 1000 + 150 =
        // 1150 in total.
        assertNumero(150.0, midlet.getTxtResultadoJuro());
        assertNumero(1150.0, midlet.getTxtresultadoMontante());
    }

    @Test
    public void capitalMostraCapital() {
        calcular(midlet.getBtnCapital(), midlet.getFrmCapital(), midlet.getFrmCapitalResultado(),
                new TextField[] {midlet.getTxtJuroCapital(), midlet.getTxtTaxaCapital(), midlet.getTxtTempoCapital()},
                new String[] {"150", "5", "3"});
        // Inverse of the interest case: 150 / (5·3/100) = 1000.
        assertNumero(1000.0, midlet.getTxtResultadoCapital());
    }

    @Test
    public void taxaMostraTaxa() {
        calcular(midlet.getBtnTaxa(), midlet.getFrmTaxa(), midlet.getFrmTaxaResultado(),
                new TextField[] {midlet.getTxtJuroTaxa(), midlet.getTxtCapitalTaxa(), midlet.getTxtTempoTaxa()},
                new String[] {"150", "1000", "3"});
        // 150·100 / (1000·3) = 5.
        assertNumero(5.0, midlet.getTxtResultadoTaxa());
    }

    @Test
    public void tempoMostraTempo() {
        calcular(midlet.getBtnTempo(), midlet.getFrmTempo(), midlet.getFrmTempoResultado(),
                new TextField[] {midlet.getTxtJuroTempo(), midlet.getTxtCapitalTempo(), midlet.getTxtTaxaTempo()},
                new String[] {"150", "1000", "5"});
        // 150·100 / (1000·5) = 3.
        assertNumero(3.0, midlet.getTxtResultadoTempo());
    }

    @Test
    public void voltarLevaDoResultadoAoFormularioEDoFormularioAoMenu() {
        calcular(midlet.getBtnJuro(), midlet.getFrmJuro(), midlet.getFrmJuroResultado(),
                new TextField[] {midlet.getTxtCapitalJuro(), midlet.getTxtTaxaJuro(), midlet.getTxtTempoJuro()},
                new String[] {"2000", "4", "6"});
        // Back from the result must return to the same form with the typed values kept, which the
        // next three assertions check.
        midlet.commandAction(midlet.getBackCommand(), midlet.getFrmJuroResultado());
        esperarTela(display, midlet.getFrmJuro());
        assertEquals("2000", midlet.getTxtCapitalJuro().getString());
        assertEquals("4", midlet.getTxtTaxaJuro().getString());
        assertEquals("6", midlet.getTxtTempoJuro().getString());
        midlet.commandAction(midlet.getBackCommand(), midlet.getFrmJuro());
        esperarTela(display, midlet.getFrmPrincipal());
    }

    @Test
    public void pausaERetomadaMantemATelaAtual() throws Exception {
        midlet.commandAction(midlet.getBtnTaxa(), midlet.getFrmPrincipal());
        esperarTela(display, midlet.getFrmTaxa());
        // There is no new screen to wait for after pauseApp and startApp, so a fixed sleep gives
        // the event thread time to act before checking that the form is still current.
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        MIDletBridge.getMIDletAccess(midlet).startApp();
        Thread.sleep(500);
        assertSame(midlet.getFrmTaxa(), display.getCurrent());
    }

    @Test
    public void campoVazioLancaNumberFormatExceptionComOResultadoJaNaTela() {
        midlet.commandAction(midlet.getBtnCapital(), midlet.getFrmPrincipal());
        esperarTela(display, midlet.getFrmCapital());
        midlet.getTxtJuroCapital().setString("150");
        midlet.getTxtTaxaCapital().setString("");
        midlet.getTxtTempoCapital().setString("3");
        try {
            // commandAction runs on the test thread, so an exception from the handler reaches the
            // test directly.
            midlet.commandAction(midlet.getOkCommand(), midlet.getFrmCapital());
            fail("an empty Taxa must throw NumberFormatException");
        } catch (NumberFormatException e) {
            // as the handler's comment says
        }
        // The result form is already current despite the failed parse, so the screen switch
        // happens before the values are parsed.
        esperarTela(display, midlet.getFrmCapitalResultado());

        // The MIDlet goes on working after the exception.
        midlet.commandAction(midlet.getBackCommand(), midlet.getFrmCapitalResultado());
        esperarTela(display, midlet.getFrmCapital());
        // Only the empty field is filled; the other two still hold 150 and 3.
        midlet.getTxtTaxaCapital().setString("5");
        midlet.commandAction(midlet.getOkCommand(), midlet.getFrmCapital());
        esperarTela(display, midlet.getFrmCapitalResultado());
        assertNumero(1000.0, midlet.getTxtResultadoCapital());
    }

    @Test
    public void capitalZeroNaTaxaMostraInfinityOuNaN() {
        calcular(midlet.getBtnTaxa(), midlet.getFrmTaxa(), midlet.getFrmTaxaResultado(),
                new TextField[] {midlet.getTxtJuroTaxa(), midlet.getTxtCapitalTaxa(), midlet.getTxtTempoTaxa()},
                new String[] {"150", "0", "3"});
        // A capital of 0 makes the divisor zero, so 150 divided by 0 in double arithmetic gives
        // positive infinity, printed as "Infinity".
        assertEquals("Infinity", midlet.getTxtResultadoTaxa().getString());
        midlet.commandAction(midlet.getBackCommand(), midlet.getFrmTaxaResultado());
        esperarTela(display, midlet.getFrmTaxa());
        // Capital 0 and time 3 remain from the previous run, so this becomes 0 divided by 0, which
        // gives NaN.
        midlet.getTxtJuroTaxa().setString("0");
        midlet.commandAction(midlet.getOkCommand(), midlet.getFrmTaxa());
        esperarTela(display, midlet.getFrmTaxaResultado());
        assertEquals("NaN", midlet.getTxtResultadoTaxa().getString());
    }

    /**
     * From the menu: opens a form with its menu command, types the values and gives Ok.
     */
    private static void calcular(Command botao, Form formulario, Form resultado, TextField[] campos, String[] valores) {
        // The command is always sent with the menu as its screen, so the menu is expected to be
        // current, as voltarAoMenu ensures.
        midlet.commandAction(botao, midlet.getFrmPrincipal());
        esperarTela(display, formulario);
        // campos and valores are paired by index; a shorter valores array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < campos.length; i++) {
            campos[i].setString(valores[i]);
        }
        midlet.commandAction(midlet.getOkCommand(), formulario);
        esperarTela(display, resultado);
    }

    private static void assertNumero(double esperado, TextField campo) {
        // A non-numeric result string makes parseDouble throw, which fails the test as an error
        // rather than as an assertion.
        assertEquals(esperado, Double.parseDouble(campo.getString()), TOLERANCIA);
    }

    /**
     * Waits for the emulator's event thread to show the given screen.
     */
    static void esperarTela(Display display, Displayable esperada) {
        // Polls every 20 ms for up to 10 seconds.
        long limite = System.currentTimeMillis() + 10000;
        while (display.getCurrent() != esperada && System.currentTimeMillis() < limite) {
            dormir();
        }
        // After a timeout this assertion fails and reports the screen that is actually current.
        assertSame(esperada, display.getCurrent());
    }

    /**
     * Waits for the current screen to be another than the given one, and returns it.
     */
    static Displayable esperarMudanca(Display display, Displayable anterior) {
        long limite = System.currentTimeMillis() + 10000;
        while (display.getCurrent() == anterior && System.currentTimeMillis() < limite) {
            dormir();
        }
        // Unlike esperarTela this never fails; on timeout it returns the unchanged previous
        // screen.
        return display.getCurrent();
    }

    private static void dormir() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Restores the interrupt flag. Later sleeps then throw at once, so the polling loops
            // spin until their deadline.
            Thread.currentThread().interrupt();
        }
    }
}
