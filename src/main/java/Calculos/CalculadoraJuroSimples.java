package Calculos;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.netbeans.microedition.lcdui.SplashScreen;

/**
 * Single MIDlet that owns every screen and routes all commands through commandAction. Screens and
 * commands are created lazily and reused, so field contents survive navigating back and forth.
 */
public class CalculadoraJuroSimples extends MIDlet implements CommandListener {
/**
 * One shared calculator instance; every screen writes its results into it and then reads them
 * back.
 */
CalculaJuroSimples calJSimples = new CalculaJuroSimples();
    
    private boolean midletPaused = false;
    private Form FrmPrincipal;
    private ImageItem imageItem;
    private Spacer spacer;
    private StringItem stringItem;
    private Form FrmJuro;
    private TextField txtTempoJuro;
    private TextField txtCapitalJuro;
    private TextField txtTaxaJuro;
    private Form FrmTempo;
    private TextField txtJuroTempo;
    private TextField txtCapitalTempo;
    private TextField txtTaxaTempo;
    private Form FrmCapital;
    private TextField txtJuroCapital;
    private TextField txtTaxaCapital;
    private TextField txtTempoCapital;
    private Form FrmTaxa;
    private TextField txtCapitalTaxa;
    private TextField txtTempoTaxa;
    private TextField txtJuroTaxa;
    private Form FrmJuroResultado;
    private TextField txtResultadoJuro;
    private TextField txtresultadoMontante;
    private Form FrmTempoResultado;
    private TextField txtResultadoTempo;
    private Form FrmTaxaResultado;
    private TextField txtResultadoTaxa;
    private Form FrmCapitalResultado;
    private TextField txtResultadoCapital;
    private SplashScreen splashInicial;
    private SplashScreen splashFinal;
    private Command BtnJuro;
    private Command BtnCapital;
    private Command BtnTaxa;
    private Command BtnTempo;
    private Command exitCommand;
    private Command backCommand;
    private Command okCommand;
    private Image image1;
    private Image image2;
    private Image image3;

    /**
     * The CalculadoraJuroSimples constructor.
     */
    public CalculadoraJuroSimples() {
    }

    /**
     * Initilizes the application.
     * It is called only once when the MIDlet is started. The method is called before the <code>startMIDlet</code> method.
     */
    private void initialize() {
    }

    /**
     * Starts the MIDlet by showing the initial splash screen.
     */
    public void startMIDlet() {
        switchDisplayable(null, getSplashInicial());
    }

    /**
     * Called when the MIDlet is resumed after being paused.
     */
    public void resumeMIDlet() {
    }

    /**
     * Switches the current displayable, showing the alert first when one is given.
     * @param alert the Alert to show before the displayable, or null
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        // Display.getDisplay returns the display tied to this MIDlet, so calling it on each switch
        // reaches the same screen.
        Display display = getDisplay();
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            display.setCurrent(alert, nextDisplayable);
        }
    }

    /**
     * This method should return an instance of the display.
     */
    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    /**
     * This method should exit the midlet.
     */
    public void exitMIDlet() {
        // Clears the current screen before destroyApp and notifyDestroyed, which ends the MIDlet.
        switchDisplayable(null, null);
        destroyApp(true);
        notifyDestroyed();

    }

    /**
     * Called when MIDlet is started.
     * Checks whether the MIDlet have been already started and initialize/starts or resumes the MIDlet.
     */
    public void startApp() {
        // startApp also runs after a pause. The flag keeps initialize and the splash screen to the
        // first start only, so resuming keeps the current screen.
        if (midletPaused) {
            resumeMIDlet();
        } else {
            initialize();
            startMIDlet();
        }
        midletPaused = false;
    }

    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
        midletPaused = true;
    }

    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
    }

    /**
     * Called when action should be handled
     * @param command the Command object representing the command that caused this method to be called.
     * @param displayable the Displayable where the command was issued.
     */
    public void commandAction(Command command, Displayable displayable) {
        // Commands are compared by identity. This works because each getter returns the same
        // cached Command instance, and backCommand and okCommand are shared across forms, so the
        // displayable check must come first.
        if (displayable == FrmCapital) {
            if (command == backCommand) {
                switchDisplayable(null, getFrmPrincipal());
            } else if (command == okCommand) {
                // The result form is shown before the calculation. getFrmCapitalResultado is what
                // creates txtResultadoCapital, so calling it first keeps the setString below from
                // hitting a null field on the first run.
                switchDisplayable(null, getFrmCapitalResultado());
                // Empty or non-numeric text makes Double.parseDouble throw NumberFormatException
                // out of this handler. The result screen is then already showing, with its
                // previous content.
                calJSimples.Capital(txtJuroCapital.getString(),txtTaxaCapital.getString(),txtTempoCapital.getString());
                txtResultadoCapital.setString(calJSimples.getCapital());
            }
        } else if (displayable == FrmCapitalResultado) {
            if (command == backCommand) {
                switchDisplayable(null, getFrmCapital());
            }
        } else if (displayable == FrmJuro) {
            if (command == backCommand) {
                switchDisplayable(null, getFrmPrincipal());
            } else if (command == okCommand) {
                // Same order as the other forms: building the result form creates the two result
                // fields that the following lines fill.
                switchDisplayable(null, getFrmJuroResultado());
                calJSimples.Juro(txtCapitalJuro.getString(),txtTaxaJuro.getString(),txtTempoJuro.getString());
                txtResultadoJuro.setString(calJSimples.getJuro());
                txtresultadoMontante.setString(calJSimples.getMontante());
            }
        } else if (displayable == FrmJuroResultado) {
            if (command == backCommand) {
                switchDisplayable(null, getFrmJuro());
            }
        } else if (displayable == FrmPrincipal) {
            if (command == BtnCapital) {
                switchDisplayable(null, getFrmCapital());
            } else if (command == BtnJuro) {
                switchDisplayable(null, getFrmJuro());
            } else if (command == BtnTaxa) {
                switchDisplayable(null, getFrmTaxa());
            } else if (command == BtnTempo) {
                switchDisplayable(null, getFrmTempo());
            } else if (command == exitCommand) {
                // Exit does not stop at once; it shows the closing splash, and its dismiss command
                // triggers exitMIDlet.
                switchDisplayable(null, getSplashFinal());
            }
        } else if (displayable == FrmTaxa) {
            if (command == backCommand) {
                switchDisplayable(null, getFrmPrincipal());
            } else if (command == okCommand) {
                 // Creates the result form, and with it txtResultadoTaxa, before the calculation
                 // writes into that field.
                 switchDisplayable(null, getFrmTaxaResultado());
                calJSimples.Taxa(txtJuroTaxa.getString(),txtCapitalTaxa.getString(),txtTempoTaxa.getString());
                txtResultadoTaxa.setString(calJSimples.getTaxa());
            }
        } else if (displayable == FrmTaxaResultado) {
            if (command == backCommand) {
                switchDisplayable(null, getFrmTaxa());
            }
        } else if (displayable == FrmTempo) {
            if (command == backCommand) {
                switchDisplayable(null, getFrmPrincipal());
            } else if (command == okCommand) {
                // Creates the result form, and with it txtResultadoTempo, before the calculation
                // writes into that field.
                switchDisplayable(null, getFrmTempoResultado());
                calJSimples.Tempo(txtJuroTempo.getString(),txtCapitalTempo.getString(),txtTaxaTempo.getString());
                txtResultadoTempo.setString(calJSimples.getTempo());
            }
        } else if (displayable == FrmTempoResultado) {
            if (command == backCommand) {
                switchDisplayable(null, getFrmTempo());
            }
        } else if (displayable == splashFinal) {
            // SplashScreen issues DISMISS_COMMAND when it closes; only then does the application
            // terminate.
            if (command == SplashScreen.DISMISS_COMMAND) {
                exitMIDlet();
            }
        } else if (displayable == splashInicial) {
            // The opening splash leads to the main menu only after it is dismissed.
            if (command == SplashScreen.DISMISS_COMMAND) {
                switchDisplayable(null, getFrmPrincipal());
            }
        }
    }

    /**
     * Returns an initiliazed instance of FrmPrincipal component.
     * @return the initialized component instance
     */
    public Form getFrmPrincipal() {
        if (FrmPrincipal == null) {
            // The menu has no OK or back command. All navigation is through these item commands
            // and Sair.
            FrmPrincipal = new Form("Calculadora Juro Simples", new Item[] { getSpacer(), getImageItem(), getStringItem() });
            FrmPrincipal.addCommand(getBtnJuro());
            FrmPrincipal.addCommand(getBtnCapital());
            FrmPrincipal.addCommand(getBtnTaxa());
            FrmPrincipal.addCommand(getBtnTempo());
            FrmPrincipal.addCommand(getExitCommand());
            FrmPrincipal.setCommandListener(this);
        }
        return FrmPrincipal;
    }

    /**
     * Returns an initiliazed instance of FrmJuro component.
     * @return the initialized component instance
     */
    public Form getFrmJuro() {
        if (FrmJuro == null) {
            // The item order here does not have to match the argument order of Juro; the handler
            // reads each field by name.
            FrmJuro = new Form("Calculando Juro", new Item[] { getTxtCapitalJuro(), getTxtTaxaJuro(), getTxtTempoJuro() });
            FrmJuro.addCommand(getOkCommand());
            FrmJuro.addCommand(getBackCommand());
            FrmJuro.setCommandListener(this);
        }
        return FrmJuro;
    }



    /**
     * Returns an initiliazed instance of FrmCapital component.
     * @return the initialized component instance
     */
    public Form getFrmCapital() {
        if (FrmCapital == null) {
            FrmCapital = new Form("Calculando Capital", new Item[] { getTxtJuroCapital(), getTxtTaxaCapital(), getTxtTempoCapital() });
            FrmCapital.addCommand(getOkCommand());
            FrmCapital.addCommand(getBackCommand());
            FrmCapital.setCommandListener(this);
        }
        return FrmCapital;
    }



    /**
     * Returns an initiliazed instance of FrmTempo component.
     * @return the initialized component instance
     */
    public Form getFrmTempo() {
        if (FrmTempo == null) {
            FrmTempo = new Form("Calculando Tempo", new Item[] { getTxtJuroTempo(), getTxtCapitalTempo(), getTxtTaxaTempo() });
            FrmTempo.addCommand(getOkCommand());
            FrmTempo.addCommand(getBackCommand());
            FrmTempo.setCommandListener(this);
        }
        return FrmTempo;
    }



    /**
     * Returns an initiliazed instance of FrmTaxa component.
     * @return the initialized component instance
     */
    public Form getFrmTaxa() {
        if (FrmTaxa == null) {
            FrmTaxa = new Form("Calculando Taxa", new Item[] { getTxtJuroTaxa(), getTxtCapitalTaxa(), getTxtTempoTaxa() });
            FrmTaxa.addCommand(getOkCommand());
            FrmTaxa.addCommand(getBackCommand());
            FrmTaxa.setCommandListener(this);
        }
        return FrmTaxa;
    }



    /**
     * Returns an initiliazed instance of BtnJuro component.
     * @return the initialized component instance
     */
    public Command getBtnJuro() {
        if (BtnJuro == null) {
            // Every menu command uses the same type and priority, so the device decides how they
            // are laid out.
            BtnJuro = new Command("Juro", Command.ITEM, 0);
        }
        return BtnJuro;
    }



    /**
     * Returns an initiliazed instance of BtnCapital component.
     * @return the initialized component instance
     */
    public Command getBtnCapital() {
        if (BtnCapital == null) {
            BtnCapital = new Command("Capital", Command.ITEM, 0);
        }
        return BtnCapital;
    }



    /**
     * Returns an initiliazed instance of BtnTaxa component.
     * @return the initialized component instance
     */
    public Command getBtnTaxa() {
        if (BtnTaxa == null) {
            BtnTaxa = new Command("Taxa", Command.ITEM, 0);
        }
        return BtnTaxa;
    }



    /**
     * Returns an initiliazed instance of BtnTempo component.
     * @return the initialized component instance
     */
    public Command getBtnTempo() {
        if (BtnTempo == null) {
            BtnTempo = new Command("Tempo", Command.ITEM, 0);
        }
        return BtnTempo;
    }



    /**
     * Returns an initiliazed instance of FrmJuroResultado component.
     * @return the initialized component instance
     */
    public Form getFrmJuroResultado() {
        if (FrmJuroResultado == null) {
            FrmJuroResultado = new Form("Resultado Juro", new Item[] { getTxtResultadoJuro(), getTxtresultadoMontante() });
            FrmJuroResultado.addCommand(getBackCommand());
            FrmJuroResultado.setCommandListener(this);
        }
        return FrmJuroResultado;
    }



    /**
     * Returns an initiliazed instance of FrmTempoResultado component.
     * @return the initialized component instance
     */
    public Form getFrmTempoResultado() {
        if (FrmTempoResultado == null) {
            FrmTempoResultado = new Form("Resultado Tempo", new Item[] { getTxtResultadoTempo() });
            FrmTempoResultado.addCommand(getBackCommand());
            FrmTempoResultado.setCommandListener(this);
        }
        return FrmTempoResultado;
    }



    /**
     * Returns an initiliazed instance of FrmTaxaResultado component.
     * @return the initialized component instance
     */
    public Form getFrmTaxaResultado() {
        if (FrmTaxaResultado == null) {
            FrmTaxaResultado = new Form("Resultado Taxa", new Item[] { getTxtResultadoTaxa() });
            FrmTaxaResultado.addCommand(getBackCommand());
            FrmTaxaResultado.setCommandListener(this);
        }
        return FrmTaxaResultado;
    }



    /**
     * Returns an initiliazed instance of FrmCapitalResultado component.
     * @return the initialized component instance
     */
    public Form getFrmCapitalResultado() {
        if (FrmCapitalResultado == null) {
            FrmCapitalResultado = new Form("Resultado Capital", new Item[] { getTxtResultadoCapital() });
            FrmCapitalResultado.addCommand(getBackCommand());
            FrmCapitalResultado.setCommandListener(this);
        }
        return FrmCapitalResultado;
    }



    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command getExitCommand() {
        if (exitCommand == null) {
            exitCommand = new Command("Sair", Command.EXIT, 0);
        }
        return exitCommand;
    }



    /**
     * Returns an initiliazed instance of okCommand component.
     * @return the initialized component instance
     */
    public Command getOkCommand() {
        if (okCommand == null) {
            okCommand = new Command("Ok", Command.OK, 0);
        }
        return okCommand;
    }



    /**
     * Returns an initiliazed instance of backCommand component.
     * @return the initialized component instance
     */
    public Command getBackCommand() {
        if (backCommand == null) {
            backCommand = new Command("Voltar", Command.BACK, 0);
        }
        return backCommand;
    }



    /**
     * Returns an initiliazed instance of txtCapitalJuro component.
     * @return the initialized component instance
     */
    public TextField getTxtCapitalJuro() {
        if (txtCapitalJuro == null) {
            // DECIMAL limits entry to numeric input, but the field can still be empty, and an
            // empty string fails Double.parseDouble.
            txtCapitalJuro = new TextField("Digite o Capital", null, 32, TextField.DECIMAL);
        }
        return txtCapitalJuro;
    }



    /**
     * Returns an initiliazed instance of txtTaxaJuro component.
     * @return the initialized component instance
     */
    public TextField getTxtTaxaJuro() {
        if (txtTaxaJuro == null) {
            txtTaxaJuro = new TextField("Digite a Taxa", null, 32, TextField.DECIMAL);
        }
        return txtTaxaJuro;
    }



    /**
     * Returns an initiliazed instance of txtTempoJuro component.
     * @return the initialized component instance
     */
    public TextField getTxtTempoJuro() {
        if (txtTempoJuro == null) {
            txtTempoJuro = new TextField("Digite o Tempo", null, 32, TextField.DECIMAL);
        }
        return txtTempoJuro;
    }



    /**
     * Returns an initiliazed instance of txtJuroCapital component.
     * @return the initialized component instance
     */
    public TextField getTxtJuroCapital() {
        if (txtJuroCapital == null) {
            txtJuroCapital = new TextField("Digite o Juro", null, 32, TextField.DECIMAL);
        }
        return txtJuroCapital;
    }



    /**
     * Returns an initiliazed instance of txtTaxaCapital component.
     * @return the initialized component instance
     */
    public TextField getTxtTaxaCapital() {
        if (txtTaxaCapital == null) {
            txtTaxaCapital = new TextField("Digite a Taxa", null, 32, TextField.DECIMAL);
        }
        return txtTaxaCapital;
    }



    /**
     * Returns an initiliazed instance of txtTempoCapital component.
     * @return the initialized component instance
     */
    public TextField getTxtTempoCapital() {
        if (txtTempoCapital == null) {
            txtTempoCapital = new TextField("Digite o Tempo", null, 32, TextField.DECIMAL);
        }
        return txtTempoCapital;
    }



    /**
     * Returns an initiliazed instance of txtJuroTempo component.
     * @return the initialized component instance
     */
    public TextField getTxtJuroTempo() {
        if (txtJuroTempo == null) {
            txtJuroTempo = new TextField("Digite o Juro", null, 32, TextField.DECIMAL);
        }
        return txtJuroTempo;
    }



    /**
     * Returns an initiliazed instance of txtCapitalTempo component.
     * @return the initialized component instance
     */
    public TextField getTxtCapitalTempo() {
        if (txtCapitalTempo == null) {
            txtCapitalTempo = new TextField("Digite o Capital", null, 32, TextField.DECIMAL);
        }
        return txtCapitalTempo;
    }



    /**
     * Returns an initiliazed instance of txtTaxaTempo component.
     * @return the initialized component instance
     */
    public TextField getTxtTaxaTempo() {
        if (txtTaxaTempo == null) {
            txtTaxaTempo = new TextField("Digite a Taxa", null, 32, TextField.DECIMAL);
        }
        return txtTaxaTempo;
    }



    /**
     * Returns an initiliazed instance of txtJuroTaxa component.
     * @return the initialized component instance
     */
    public TextField getTxtJuroTaxa() {
        if (txtJuroTaxa == null) {
            txtJuroTaxa = new TextField("Digite o Juro", null, 32, TextField.DECIMAL);
        }
        return txtJuroTaxa;
    }



    /**
     * Returns an initiliazed instance of txtCapitalTaxa component.
     * @return the initialized component instance
     */
    public TextField getTxtCapitalTaxa() {
        if (txtCapitalTaxa == null) {
            txtCapitalTaxa = new TextField("Digite o Capital", null, 32, TextField.DECIMAL);
        }
        return txtCapitalTaxa;
    }



    /**
     * Returns an initiliazed instance of txtTempoTaxa component.
     * @return the initialized component instance
     */
    public TextField getTxtTempoTaxa() {
        if (txtTempoTaxa == null) {
            txtTempoTaxa = new TextField("Digite o Tempo", null, 32, TextField.DECIMAL);
        }
        return txtTempoTaxa;
    }



    /**
     * Returns an initiliazed instance of txtResultadoJuro component.
     * @return the initialized component instance
     */
    public TextField getTxtResultadoJuro() {
        if (txtResultadoJuro == null) {
            // The result fields use ANY because they show String.valueOf(double) text, which can
            // contain forms such as "E", "Infinity" or "NaN". That text is never longer than 32
            // characters.
            txtResultadoJuro = new TextField("Juro", null, 32, TextField.ANY);
        }
        return txtResultadoJuro;
    }



    /**
     * Returns an initiliazed instance of txtresultadoMontante component.
     * @return the initialized component instance
     */
    public TextField getTxtresultadoMontante() {
        if (txtresultadoMontante == null) {
            txtresultadoMontante = new TextField("Montante", null, 32, TextField.ANY);
        }
        return txtresultadoMontante;
    }



    /**
     * Returns an initiliazed instance of txtResultadoTempo component.
     * @return the initialized component instance
     */
    public TextField getTxtResultadoTempo() {
        if (txtResultadoTempo == null) {
            txtResultadoTempo = new TextField("Tempo", null, 32, TextField.ANY);
        }
        return txtResultadoTempo;
    }

    /**
     * Returns an initiliazed instance of txtResultadoTaxa component.
     * @return the initialized component instance
     */
    public TextField getTxtResultadoTaxa() {
        if (txtResultadoTaxa == null) {
            txtResultadoTaxa = new TextField("Taxa", null, 32, TextField.ANY);
        }
        return txtResultadoTaxa;
    }



    /**
     * Returns an initiliazed instance of txtResultadoCapital component.
     * @return the initialized component instance
     */
    public TextField getTxtResultadoCapital() {
        if (txtResultadoCapital == null) {
            txtResultadoCapital = new TextField("Capital", null, 32, TextField.ANY);
        }
        return txtResultadoCapital;
    }



    /**
     * Returns an initiliazed instance of imageItem component.
     * @return the initialized component instance
     */
    public ImageItem getImageItem() {
        if (imageItem == null) {
            // getImage3 returns null if loading failed. The alt text given here is the text shown
            // in its place.
            imageItem = new ImageItem("", getImage3(), ImageItem.LAYOUT_CENTER | Item.LAYOUT_VCENTER, "<Imagem perdida>");
            imageItem.setPreferredSize(-1, -1);
        }
        return imageItem;
    }



    /**
     * Returns an initiliazed instance of splashInicial component.
     * @return the initialized component instance
     */
    public SplashScreen getSplashInicial() {
        if (splashInicial == null) {
            // The splash needs the Display so that it can switch screens itself when it is
            // dismissed.
            splashInicial = new SplashScreen(getDisplay());
            splashInicial.setTitle("splashScreen");
            splashInicial.setCommandListener(this);
            splashInicial.setFullScreenMode(true);
            splashInicial.setImage(getImage2());
            splashInicial.setText("Aguarde...");
            // With timeout interruption disabled, a key press does not cut the splash short.
            splashInicial.setAllowTimeoutInterrupt(false);
        }
        return splashInicial;
    }



    /**
     * Returns an initiliazed instance of splashFinal component.
     * @return the initialized component instance
     */
    public SplashScreen getSplashFinal() {
        if (splashFinal == null) {
            splashFinal = new SplashScreen(getDisplay());
            splashFinal.setTitle("splashScreen1");
            splashFinal.setCommandListener(this);
            splashFinal.setFullScreenMode(true);
            splashFinal.setImage(getImage2());
            splashFinal.setText("Finalizando...");
            splashFinal.setAllowTimeoutInterrupt(false);
        }
        return splashFinal;
    }

    public Image getImage1() {
        if(image1 == null){
            try {
                // The path is resolved from the root of the JAR. Nothing in this MIDlet calls
                // getImage1.
                image1 = Image.createImage("/Figura2.png");
            } catch (IOException e) {
                // A missing or unreadable image only prints a trace; the field stays null, and a
                // later call tries to load it again.
                e.printStackTrace();
            }
        }
        return image1;
    }



    /**
     * Returns an initiliazed instance of spacer component.
     * @return the initialized component instance
     */
    public Spacer getSpacer() {
        if (spacer == null) {
            // A 16 by 1 pixel spacer that pads the menu above the image.
            spacer = new Spacer(16, 1);
        }
        return spacer;
    }

    public Image getImage2() {
        if(image2 == null){
            try {
                image2 = Image.createImage("/Figura5.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return image2;
    }

    public Image getImage3() {
        if(image3 == null){
            try {
                image3 = Image.createImage("/up 3d.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return image3;
    }

    /**
     * Returns an initiliazed instance of stringItem component.
     * @return the initialized component instance
     */
    public StringItem getStringItem() {
        if (stringItem == null) {
            stringItem = new StringItem("", "www.calcsoft.example", Item.PLAIN);
        }
        return stringItem;
    }

}
