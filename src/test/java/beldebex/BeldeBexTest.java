package beldebex;

import cynotec.PainelRegistradores;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.TextField;
import javafx.scene.text.Text;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Opens the real window and drives it through its own buttons and N fields, as a user would.
 */
class BeldeBexTest {
    private BeldeBex janela;
    private Stage palco;

    @BeforeAll
    static void iniciaFx() {
        try {
            Platform.startup(() -> {});
        } catch (IllegalStateException jaIniciado) {
            // Another test class of this run started the toolkit already.
        }
    }

    @BeforeEach
    void abreJanela() throws Exception {
        fx(() -> {
            palco = new Stage();
            janela = new BeldeBex();
            janela.start(palco);
        });
    }

    // Runs on the JavaFX thread and waits; what it throws comes back as an ExecutionException.
    static void fx(Runnable acao) throws Exception {
        FutureTask<Void> tarefa = new FutureTask<>(acao, null);
        Platform.runLater(tarefa);
        tarefa.get(10, TimeUnit.SECONDS);
    }

    static int[] valores(PainelRegistradores p) {
        return new int[]{p.getValorA(), p.getValorB(), p.getValorC(), p.getValorD()};
    }

    // 0 is the N field of A, 1 the one of B.
    private TextField campoN(int i) {
        return (TextField) janela.boxPrincipal.lookupAll(".text-field").toArray()[i];
    }

    // Types n into N field i (0 for A, 1 for B) and clicks its "Atribui N" button; call it on the JavaFX thread.
    private void atribuiN(int i, String n) {
        campoN(i).setText(n);
        (i == 0 ? janela.botaoAtribuiNA : janela.botaoAtribuiNB).fire();
    }

    // Sets A and B with the two "Atribui N" buttons.
    private void estado(int a, int b) throws Exception {
        fx(() -> {
            atribuiN(0, "" + a);
            atribuiN(1, "" + b);
        });
    }

    // The step box holds its title and then the steps; the top panel shows the last one.
    private void confere(int quantos, int[] primeiro, int[] ultimo) {
        List<Node> filhos = janela.boxPassos.getChildren();
        assertEquals(quantos + 1, filhos.size());
        assertArrayEquals(primeiro, valores((PainelRegistradores) filhos.get(1)));
        assertArrayEquals(ultimo, valores((PainelRegistradores) filhos.get(quantos)));
        assertArrayEquals(ultimo, valores(janela.registradores));
    }

    @Test
    void janelaAbreComRegistradoresEmZero() {
        assertEquals("Máquina Norma", palco.getTitle());
        assertTrue(palco.isShowing());
        assertArrayEquals(new int[]{0, 0, 0, 0}, valores(janela.registradores));
        List<Node> filhos = janela.boxPassos.getChildren();
        assertEquals(1, filhos.size());
        assertEquals("Passo-a-passo da última operação", ((Text) filhos.get(0)).getText());
    }

    @Test
    void atribuiZeroEmA() throws Exception {
        estado(3, 2);
        fx(janela.botaoAtribuiZero::fire);
        confere(4, new int[]{3, 2, 0, 0}, new int[]{0, 2, 0, 0});
    }

    @Test
    void atribuiNEmAZeraEContaAteN() throws Exception {
        estado(2, 0);
        fx(() -> atribuiN(0, "3"));
        confere(6, new int[]{2, 0, 0, 0}, new int[]{3, 0, 0, 0});
    }

    @Test
    void atribuiNEmB() throws Exception {
        estado(1, 2);
        fx(() -> atribuiN(1, "1"));
        confere(4, new int[]{1, 2, 0, 0}, new int[]{1, 1, 0, 0});
    }

    @Test
    void adicaoABEsvaziaB() throws Exception {
        estado(2, 3);
        fx(janela.botaoAdicaoAB::fire);
        confere(4, new int[]{2, 3, 0, 0}, new int[]{5, 0, 0, 0});
    }

    @Test
    void adicaoABComCDevolveB() throws Exception {
        estado(1, 2);
        fx(janela.botaoAdicaoABC::fire);
        confere(5, new int[]{1, 2, 0, 0}, new int[]{3, 2, 0, 0});
        // Midway, C holds what left B.
        assertArrayEquals(new int[]{3, 0, 2, 0}, valores((PainelRegistradores) janela.boxPassos.getChildren().get(3)));
    }

    @Test
    void atribuiAIgualB() throws Exception {
        estado(3, 2);
        fx(janela.botaoAtribuiABC::fire);
        confere(8, new int[]{3, 2, 0, 0}, new int[]{2, 2, 0, 0});
    }

    @Test
    void multAxB() throws Exception {
        estado(3, 2);
        fx(janela.botaoMultABCD::fire);
        confere(19, new int[]{3, 2, 0, 0}, new int[]{6, 2, 0, 0});
    }

    @Test
    void nVazioOuNegativoDeixaTudoComoEstava() throws Exception {
        estado(2, 0);
        ExecutionException erro = assertThrows(ExecutionException.class, () -> fx(() -> atribuiN(0, "")));
        assertInstanceOf(NumberFormatException.class, erro.getCause());
        confere(1, new int[]{2, 0, 0, 0}, new int[]{2, 0, 0, 0});
        // Counting up from zero would never reach -1.
        erro = assertThrows(ExecutionException.class, () -> fx(() -> atribuiN(1, "-1")));
        assertInstanceOf(IllegalArgumentException.class, erro.getCause());
        confere(1, new int[]{2, 0, 0, 0}, new int[]{2, 0, 0, 0});
    }
}
