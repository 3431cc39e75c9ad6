/*
 * Builds the JavaFX window of a four-register machine (A to D) and runs its operations step by
 * step. start must call inicializaElementosTela before eventosBotoes, because the handlers are
 * attached to buttons that only exist after the first call. Each button handler passes the current
 * register panel to a method of Operacoes. That method returns an ordered list of panels, one per
 * step. The handler replaces the step column with a title plus those panels, then copies the last
 * panel's four values into the top panel. The top panel is the shared state that the next
 * operation starts from.
 */
package beldebex;

import cynotec.PainelRegistradores;

import java.util.ArrayList;

import javafx.application.Application;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.Stage;

/**
 * Holds the widgets as fields so that the event handlers and the helper methods can reach those
 * built in inicializaElementosTela.
 */
public class BeldeBex extends Application {
    
    // Caixas e elementos da interface
    VBox boxPrincipal;
    HBox hBoxPrincipal;
    VBox boxFuncoes;
    VBox boxPassos;
    Button botaoAtribuiZero;
    Button botaoAtribuiNA;
    Button botaoAtribuiNB;
    Button botaoAdicaoAB;
    Button botaoAdicaoABC;
    Button botaoAtribuiABC;
    Button botaoMultABCD;
    private TextField valorNA;
    private TextField valorNB;
    
    /**
     * Current machine state shown at the top. It is the input of every operation and is updated in
     * place by atualizaRegistradores, never replaced, so it stays the node inside the top box.
     */
    PainelRegistradores registradores;
    
    @Override
    public void start(Stage primaryStage) {
        inicializaElementosTela(); // Métodos para formatar e definir alinhamentos
        eventosBotoes(primaryStage); // Metodos para eventos de clique nos botões
        
        // The 800x600 scene gives room for the 190 and 570 wide outlined columns plus the 15
        // spacing and the padding.
        Scene scene = new Scene(boxPrincipal,800,600);
        primaryStage.setTitle("Máquina Norma");
        primaryStage.setScene(scene);
        primaryStage.show();
    }
    
    // Método para inicializar os Elementos da tela
    private void inicializaElementosTela(){
        // Atribuindo Caixas de navegação da tela
        boxPrincipal = new VBox();
        hBoxPrincipal = new HBox();
        boxFuncoes = new VBox();
        boxPassos = new VBox();
                        
        // Definindo espaço entre caixas e afins
        boxPrincipal.setSpacing(15);
        boxPrincipal.setPadding(new Insets(10,0,0,10));
        hBoxPrincipal.setSpacing(15);
        boxFuncoes.setSpacing(5);
       
        // Adicionando os elementos nas caixas correspondentes        
        // Caixa dos Registradores 
        HBox boxRegistradores = new HBox();        
        // The machine starts with all four registers at zero.
        registradores = new PainelRegistradores(0,0,0,0);        
        boxRegistradores.getChildren().addAll(registradores);
                
        // Caixa para segurar Caixa de Funções e Retângulo
        StackPane tempBotoes = new StackPane();
        // Retangulo para dar forma a Caixa de Funções
        Rectangle rect = new Rectangle(190,530);
        rect.setFill(Color.TRANSPARENT); // Parte interna Transparente
        rect.setStroke(Color.BLACK);//Cor Linha
        rect.setStrokeWidth(2);//Largura Linha
        
        // Caixa Funcoes
        boxFuncoes.setPadding(new Insets(0,0,0,5));
        // The rectangle is added first, so it is drawn underneath and the buttons sit on top of
        // the outline.
        tempBotoes.getChildren().addAll(rect,boxFuncoes);
        
        // Botões para as funcionalidades       
        botaoAtribuiZero = new Button("Atribui Zero em A");
        botaoAtribuiNA = new Button("Atribui N em A");
        botaoAtribuiNB = new Button("Atribui N em B");
        botaoAdicaoAB = new Button("Adição A+B");
        botaoAdicaoABC = new Button("Adição A+B com C");
        botaoAtribuiABC = new Button("Atribui A:=B com C");
        botaoMultABCD = new Button("Mult AxB com C,D");
        
        valorNA = new TextField();
        valorNB = new TextField();
        Text textoNA = new Text("N: ");
        Text textoNB = new Text("N: ");
        HBox boxNA = new HBox();
        HBox boxNB = new HBox();
        
        valorNA.setPrefWidth(30);
        HBox.setMargin(textoNA, new Insets(0,0,0,5));
        valorNB.setPrefWidth(30);
        HBox.setMargin(textoNB, new Insets(0,0,0,5));
        
        boxNA.getChildren().addAll(botaoAtribuiNA,textoNA,valorNA);
        boxNB.getChildren().addAll(botaoAtribuiNB,textoNB,valorNB);
                
        // Formatando botões        
        botaoAtribuiZero.setPrefWidth(130);
        botaoAtribuiNA.setPrefWidth(130);
        botaoAtribuiNB.setPrefWidth(130);
        botaoAdicaoAB.setPrefWidth(130);
        botaoAdicaoABC.setPrefWidth(130);
        botaoAtribuiABC.setPrefWidth(130);
        botaoMultABCD.setPrefWidth(130);
        
        // Texto título das Operações
        Text tituloBotoes = new Text("Operações");
        tituloBotoes.setFont(Font.font("Verdana", FontWeight.BOLD, 13));
        VBox.setMargin(tituloBotoes, new Insets(0,0,15,50));
        
        // Adiciona os elementos na caixa Box de Funcoes
        boxFuncoes.getChildren().addAll(tituloBotoes,botaoAtribuiZero,boxNA,boxNB,
                botaoAdicaoAB,botaoAdicaoABC,botaoAtribuiABC,botaoMultABCD);
                                                                      
        // Caixa de Passos com o retangulo em volta
        StackPane tempPassos = new StackPane();
        Rectangle rect2 = new Rectangle(570,530);
        rect2.setFill(Color.TRANSPARENT); // Parte interna Transparente
        rect2.setStroke(Color.BLACK);//Cor Linha
        rect2.setStrokeWidth(2);//Largura Linha
        
        boxPassos.setAlignment(Pos.BASELINE_CENTER);
        // A preferred height far above the 530 frame keeps the step column taller than its
        // viewport, so the ScrollPane always has room to scroll as steps are appended.
        boxPassos.setPrefSize(600, 10000);
        boxPassos.setSpacing(15);
        
        // Com Evento de scroll no Box (Caso o conteúdo seja muito grande)
        ScrollPane scroll = new ScrollPane();
        scroll.setContent(boxPassos);
                
        tempPassos.getChildren().addAll(rect2,scroll);
        
        // Puts the title in the step column before any operation has run.
        limpaBoxPassos();
        
        boxRegistradores.setPrefWidth(600);
        
        boxRegistradores.setAlignment(Pos.CENTER);
        
        hBoxPrincipal.getChildren().addAll(tempBotoes,tempPassos);
                
        boxPrincipal.getChildren().addAll(boxRegistradores,hBoxPrincipal);        
    }
    
    // Método para eventos de clicar nos botões
    private void eventosBotoes(final Stage PrimaryStage){
        botaoAtribuiZero.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                ArrayList<PainelRegistradores> passos;
                // Zeroing counts down one unit per step and keeps the starting panel. For example,
                // A=3 yields four panels with A at 3, 2, 1 and 0.
                passos = Operacoes.AtribuiZero(registradores, "A");
                
                limpaBoxPassos();
                boxPassos.getChildren().addAll(passos);
                // The list is never empty here, because each Operacoes method used starts from at
                // least the initial step, so the last index is at least 0.
                atualizaRegistradores(passos.get((passos.size()-1)));
            }
        });
        
        botaoAtribuiNA.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                 ArrayList<PainelRegistradores> passos;
                 // Integer.parseInt throws NumberFormatException on empty or non-numeric text.
                 // AtribuiN refuses a negative N. In both cases the handler stops before clearing
                 // the column, so the shown steps and the registers stay as they were.
                 int n = Integer.parseInt(valorNA.getText());
                 // A is first zeroed and then counted up. For example, A=2 with N=3 gives A at 2,
                 // 1, 0, 1, 2, 3.
                 passos = Operacoes.AtribuiN(registradores, n, "A");
                 
                 limpaBoxPassos();
                 boxPassos.getChildren().addAll(passos);
                 atualizaRegistradores(passos.get((passos.size()-1)));
            }
        });
        
        botaoAtribuiNB.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                 ArrayList<PainelRegistradores> passos;
                 int n = Integer.parseInt(valorNB.getText());
                 passos = Operacoes.AtribuiN(registradores, n, "B");
                 
                 limpaBoxPassos();
                 boxPassos.getChildren().addAll(passos);
                 atualizaRegistradores(passos.get((passos.size()-1)));
            }
        });
        
        botaoAdicaoAB.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                ArrayList<PainelRegistradores> passos;
                // Moves B into A one unit at a time, so B ends at zero. For example, A=2, B=3 ends
                // at A=5, B=0.
                passos = Operacoes.AdicaoAB(registradores);
                
                limpaBoxPassos();
                boxPassos.getChildren().addAll(passos);
                atualizaRegistradores(passos.get((passos.size()-1)));
            }
        });
        
        botaoAdicaoABC.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                ArrayList<PainelRegistradores> passos;
                // C is zeroed, takes B's units while A grows, and then gives them back to B. For
                // example, (2,3,1,D) ends at (5,3,0,D), so B is kept.
                passos = Operacoes.AdicaoABC(registradores, "C");
                
                limpaBoxPassos();
                boxPassos.getChildren().addAll(passos);
                atualizaRegistradores(passos.get((passos.size()-1)));
            }
        });
        
        botaoAtribuiABC.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                ArrayList<PainelRegistradores> passos;
                // A is zeroed and then receives B through D as the helper. This leaves A equal to
                // B, B unchanged and D at zero.
                passos = Operacoes.AtribuiABC(registradores);
                
                limpaBoxPassos();
                boxPassos.getChildren().addAll(passos);
                atualizaRegistradores(passos.get((passos.size()-1)));
            }
        });
        
        botaoMultABCD.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                ArrayList<PainelRegistradores> passos;
                // A is copied into C, and B is then added to A once per unit of C, using D as the
                // helper. For example, A=2, B=3 ends at A=6, B=3, C=0, D=0.
                passos = Operacoes.MultABCD(registradores);
                
                limpaBoxPassos();
                boxPassos.getChildren().addAll(passos);
                atualizaRegistradores(passos.get((passos.size()-1)));
            }
        });
    }
    
    /**
     * Clears the previous operation's panels and adds a new title Text each time, so the title is
     * always the first child of the column.
     */
    private void limpaBoxPassos(){
        boxPassos.getChildren().clear();
        Text tituloPassos = new Text("Passo-a-passo da última operação");
        tituloPassos.setFont(Font.font("Verdana", FontWeight.THIN, 13));
        VBox.setMargin(tituloPassos, new Insets(5,0,0,0));
        boxPassos.getChildren().add(tituloPassos);
    }
    
    // Atualizar os registradores de acordo com o ultimo passo de cada operacao
    private void atualizaRegistradores(PainelRegistradores Novo){
        // Copies values instead of using the last step itself, because that step node is already a
        // child of boxPassos. A JavaFX node can have only one parent.
        registradores.setValorA(Novo.getValorA());
        registradores.setValorB(Novo.getValorB());
        registradores.setValorC(Novo.getValorC());
        registradores.setValorD(Novo.getValorD());
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Application.launch creates the JavaFX application instance and calls start on the JavaFX
        // application thread.
        launch(args);
    }
    
}
