/*
 * Shows one machine state as a horizontal row of four labelled Registrador cells, A to D. Each
 * getter and setter forwards to its cell, and the cell's setValor also rewrites the cell's text.
 * Operacoes builds a new panel for each step, and BeldeBex shows these panels and updates its top
 * one through the setters.
 */
package cynotec;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.layout.HBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

import beldebex.Registrador;

public class PainelRegistradores extends HBox {
    private Text a = new Text("A: ");
    private Text b = new Text("B: ");
    private Text c = new Text("C: ");
    private Text d = new Text("D: ");
    
    private Registrador regA;
    private Registrador regB;
    private Registrador regC;
    private Registrador regD;
    
    public PainelRegistradores(int A, int B, int C, int D){
        a.setFont(Font.font("Verdana", FontWeight.BOLD, 12));
        b.setFont(Font.font("Verdana", FontWeight.BOLD, 12));
        c.setFont(Font.font("Verdana", FontWeight.BOLD, 12));
        d.setFont(Font.font("Verdana", FontWeight.BOLD, 12));
        
        // Every cell is created with sign POS, and the setters here change only the value, so the
        // sign stays POS.
        regA = new Registrador(Registrador.POS, A);
        regB = new Registrador(Registrador.POS, B);
        regC = new Registrador(Registrador.POS, C);
        regD = new Registrador(Registrador.POS, D);
        
        // Margem a direita de cada registrador
        HBox.setMargin(regA,new Insets(0, 25, 0, 0));
        HBox.setMargin(regB,new Insets(0, 25, 0, 0));
        HBox.setMargin(regC,new Insets(0, 25, 0, 0));
        
        // Centers the labels and cells within the width the parent gives the row.
        this.setAlignment(Pos.CENTER);
        
        // Adicionando os elementos na caixa deste painel
        this.getChildren().addAll(a,regA,b,regB,c,regC,d,regD);         
    }
    
    public int getValorA(){
        return regA.getValor();
    }
    public void setValorA(int Valor){
        regA.setValor(Valor);
    }
    
    public int getValorB(){
        return regB.getValor();
    }
    public void setValorB(int Valor){
        regB.setValor(Valor);
    }
    
    public int getValorC(){
        return regC.getValor();
    }
    public void setValorC(int Valor){
        regC.setValor(Valor);
    }
    
    public int getValorD(){
        return regD.getValor();
    }
    public void setValorD(int Valor){
        regD.setValor(Valor);
    }
    
}
