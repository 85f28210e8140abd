package Calculos;

/**
 * Holds the last results as strings so the UI can copy them straight into text fields. Each
 * calculation overwrites only its own outputs, so a getter returns the value from the most recent
 * call that set it, or null before any such call.
 */
public class CalculaJuroSimples {
    
    private String Juro;
    private String Montante;
    private String Taxa;
    private String Tempo;
    private String Capital;
    
    //JURO SIMPLES
    public void Juro(String cap, String tax, String tem){
        double montante,jur,c,i,t;
        c = Double.parseDouble(cap);
        i = Double.parseDouble(tax);
        t = Double.parseDouble(tem);
        // Taxa is a percentage per period. Example: c=1000, i=5, t=3 gives jur=1000*0.05*3=150.
        jur = c *(i/100)* t;
        montante = jur + c;
        
        setJuro(String.valueOf(jur));
        setMontante(String.valueOf(montante));
    }
    
    //TAXA JUROS SIMPLES
    public void Taxa(String jur, String cap, String tem){
        double juros,c,t,taxa;
        juros = Double.parseDouble(jur);
        c = Double.parseDouble(cap);
        t = Double.parseDouble(tem);
        // Inverse of jur = c*(i/100)*t. Example: 150/(1000*3)*100 = 5. A zero capital or tempo
        // divides doubles by zero, giving Infinity or NaN rather than an exception.
        taxa = (juros/(c*t))*100;
        
        setTaxa(String.valueOf(taxa));
    }
    
    //capital juro simples
    public void Capital(String jur, String tax, String tem){
        double juros,c,i,t;
        juros = Double.parseDouble(jur);
        i = Double.parseDouble(tax)/100;
        t = Double.parseDouble(tem);
        // Example: jur=150, tax=5, tem=3 gives 150/(0.05*3)=1000.
        c = juros/(i*t);
        
        setCapital(String.valueOf(c));
    }
    
    //TEMPO(número de períodos) JUROS SIMPLES
   public void Tempo(String jur, String cap, String tax){
       double tempo,juro,c,i;
       juro = Double.parseDouble(jur);
       c = Double.parseDouble(cap);
       i = Double.parseDouble(tax);
       // Example: 150/(5*1000)*100 = 3 periods.
       tempo = (juro/(i*c))*100;
       
       setTempo(String.valueOf(tempo));
   }

    /**
     * @return the Juro
     */
    public String getJuro() {
        return Juro;
    }

    /**
     * @param Juro the Juro to set
     */
    public void setJuro(String Juro) {
        this.Juro = Juro;
    }

    /**
     * @return the Montante
     */
    public String getMontante() {
        return Montante;
    }

    /**
     * @param Montante the Montante to set
     */
    public void setMontante(String Montante) {
        this.Montante = Montante;
    }

    /**
     * @return the Taxa
     */
    public String getTaxa() {
        return Taxa;
    }

    /**
     * @param Taxa the Taxa to set
     */
    public void setTaxa(String Taxa) {
        this.Taxa = Taxa;
    }

    /**
     * @return the Tempo
     */
    public String getTempo() {
        return Tempo;
    }

    /**
     * @param Tempo the Tempo to set
     */
    public void setTempo(String Tempo) {
        this.Tempo = Tempo;
    }

    /**
     * @return the Capital
     */
    public String getCapital() {
        return Capital;
    }

    /**
     * @param Capital the Capital to set
     */
    public void setCapital(String Capital) {
        this.Capital = Capital;
    }
    
    
}
