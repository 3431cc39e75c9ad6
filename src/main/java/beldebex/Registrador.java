package beldebex;

import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/**
 * One register, drawn as a rounded box with the text "(sign, value)", for example "(0, 5)" for POS
 * with value 5.
 */
public class Registrador extends StackPane {
    private int valor;
    private int sinal;
    private Rectangle retangulo;
    private Text texto;
    
    // Estados Sinal
    public static final int POS = 0;
    /**
     * These codes are shown directly in the text, so POS appears as 0 and NEG as 1.
     */
    public static final int NEG = 1;
    
    public Registrador(int Sinal, int Valor){
        valor = Valor;
        sinal = Sinal;
        retangulo = new Rectangle(70,30);
        retangulo.setFill(Color.BURLYWOOD);
        retangulo.setStroke(Color.BLACK);
        retangulo.setStrokeWidth(1);
        retangulo.setArcWidth(15);
        retangulo.setArcHeight(15);
        
        texto = new Text();
        texto.setText("("+sinal+", "+valor+")");
        texto.setFont(Font.font("Verdana", 12));
        
        this.getChildren().addAll(retangulo,texto);
    }
    
    // Função Get Valor, retorna o Valor Armazenado neste Registrador
    public int getValor() {
        return valor;
    }
    // Função Set Valor, altera o Valor Armazenado neste Registrador
    // e seta esse novo Valor no Texto
    public void setValor(int valor) {
        this.valor = valor;
        texto.setText("("+sinal+", "+valor+")");
    }
    
    // Função Get Sinal, retorna o Sinal Armazenado neste Registrador
    public int getSinal() {
        return sinal;
    }
    // Função Set Sinal, altera o Sinal Armazenado neste Registrador
    // e seta esse novo Sinal no Texto
    public void setSinal(int sinal) {
        this.sinal = sinal;
        texto.setText("("+sinal+", "+valor+")");
    }
    
    
}
