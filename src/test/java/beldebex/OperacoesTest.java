/*
 * Calls Operacoes directly on a starting panel of A=1, B=2, C=3, D=4 and checks the step lists it
 * returns for C, D and an unknown register name.
 */
package beldebex;

import cynotec.PainelRegistradores;

import java.util.ArrayList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static beldebex.BeldeBexTest.valores;
import static org.junit.jupiter.api.Assertions.*;

/**
 * The branches of Operacoes that the window's buttons do not reach.
 */
class OperacoesTest {
    private final PainelRegistradores inicial = new PainelRegistradores(1, 2, 3, 4);

    @BeforeAll
    static void iniciaFx() {
        // Shares the startup that ignores an already running toolkit, so this class works
        // whichever test class runs first.
        BeldeBexTest.iniciaFx();
    }

    /**
     * Step 0 is always the starting panel, and quantos counts it too.
     */
    private static void confere(ArrayList<PainelRegistradores> passos, int quantos, int[] ultimo) {
        assertEquals(quantos, passos.size());
        assertArrayEquals(new int[]{1, 2, 3, 4}, valores(passos.get(0)));
        assertArrayEquals(ultimo, valores(passos.get(quantos - 1)));
    }

    @Test
    void zeraEAtribuiEmCeD() {
        confere(Operacoes.AtribuiZero(inicial, "C"), 4, new int[]{1, 2, 0, 4});
        confere(Operacoes.AtribuiZero(inicial, "D"), 5, new int[]{1, 2, 3, 0});
        confere(Operacoes.AtribuiN(inicial, 1, "C"), 5, new int[]{1, 2, 1, 4});
        confere(Operacoes.AtribuiN(inicial, 2, "D"), 7, new int[]{1, 2, 3, 2});
    }

    @Test
    void adicaoABComDZeraDAntesDeUsar() {
        confere(Operacoes.AdicaoABC(inicial, "D"), 9, new int[]{3, 2, 3, 0});
    }

    @Test
    void registradorDesconhecido() {
        // An unknown name makes these two return null, while AtribuiZero returns just the starting
        // step.
        assertNull(Operacoes.AtribuiN(inicial, 1, "E"));
        assertNull(Operacoes.AdicaoABC(inicial, "E"));
        confere(Operacoes.AtribuiZero(inicial, "E"), 1, new int[]{1, 2, 3, 4});
    }
}
