package beldebex;

import cynotec.PainelRegistradores;

import java.util.ArrayList;

/**
 * Norma machine macros built only from increment, decrement and zero tests. Each returns every
 * intermediate state as a separate PainelRegistradores, with the copy of the starting state first
 * and the result last.
 */
public class Operacoes {

    /* 
     * Função Atribui Zero do Elementar
     * Dependendo do Registrador como argumento, é feito a operação
     * A partir dos dados do registrador e passado como um vetor de Registradores
     * Todos passos para repetir a operação
     */
    public static ArrayList<PainelRegistradores> AtribuiZero(PainelRegistradores PassoInicial, String Reg){
        /* Para cada passo é um objeto PainelRegistradores que tenha os valores             
         * de todos os registradores definidos, sem riscos de perder as anteriores 
         * ao realizar a operação tendo todos os passos.
         */
        ArrayList<PainelRegistradores> passos = new ArrayList<>();
        int a, b, c, d;
        a = PassoInicial.getValorA();
        b = PassoInicial.getValorB();
        c = PassoInicial.getValorC();
        d = PassoInicial.getValorD();
        PainelRegistradores passoAtual = new PainelRegistradores(PassoInicial.getValorA(),b,c,d);
        // The starting copy is always added, so the list is never empty; an unknown Reg returns
        // only this copy.
        passos.add(passoAtual);
                
        if(Reg.equals("A")){        
            // atribuir 0 em a
            while(passoAtual.getValorA() != 0){
                // One decrement per step: from A=3 this adds A=2, 1, 0.
                passoAtual = new PainelRegistradores(passoAtual.getValorA()-1,b,c,d);
                passos.add(passoAtual);
            }
        }
        else if(Reg.equals("B")){        
            // atribuir 0 em b
            while(passoAtual.getValorB() != 0){
                passoAtual = new PainelRegistradores(a,passoAtual.getValorB()-1,c,d);
                passos.add(passoAtual);
            }
        }
        else if(Reg.equals("C")){        
            // atribuir 0 em c
            while(passoAtual.getValorC() != 0){
                passoAtual = new PainelRegistradores(a,b,passoAtual.getValorC()-1,d);
                passos.add(passoAtual);
            }
        }
        else if(Reg.equals("D")){        
            // atribuir 0 em d
            while(passoAtual.getValorD() != 0){
                passoAtual = new PainelRegistradores(a,b,c,passoAtual.getValorD()-1);
                passos.add(passoAtual);
            }
        }
        
        return passos;
    }
    
    /*
     * Função para especificar um número em um dos registradores
     * O valor limite é restrito por ser um valor inteiro
     */
    public static ArrayList<PainelRegistradores> AtribuiN(PainelRegistradores PassoInicial, int N, String Reg){        
        // Stays null, and is returned as null, when Reg is not A, B, C or D.
        ArrayList<PainelRegistradores> passos = null;
        int a, b, c, d;
        a = PassoInicial.getValorA();
        b = PassoInicial.getValorB();
        c = PassoInicial.getValorC();
        d = PassoInicial.getValorD();
        // Counting up from zero never reaches a negative N, so it is refused before any step,
        // like a non-numeric N in the window: the steps and registers stay as they were.
        if(N < 0){
            throw new IllegalArgumentException("N negativo: "+N);
        }
        
        // Zerando o registrador, depois passando o valor de N
        if(Reg.equals("A")){
            // Counts up from zero: A=2 with N=3 gives A=2, 1, 0, 1, 2, 3.
            passos = Operacoes.AtribuiZero(PassoInicial, "A");
            PainelRegistradores passoAtual = passos.get((passos.size()-1));
            while(passoAtual.getValorA() != N){
                passoAtual = new PainelRegistradores(passoAtual.getValorA()+1,b,c,d);
                passos.add(passoAtual);
            }
        }
        else if(Reg.equals("B")){
            passos = Operacoes.AtribuiZero(PassoInicial, "B");
            PainelRegistradores passoAtual = passos.get((passos.size()-1));
            while(passoAtual.getValorB() != N){
                passoAtual = new PainelRegistradores(a,passoAtual.getValorB()+1,c,d);
                passos.add(passoAtual);
            }
        }
        else if(Reg.equals("C")){
            passos = Operacoes.AtribuiZero(PassoInicial, "C");
            PainelRegistradores passoAtual = passos.get((passos.size()-1));
            while(passoAtual.getValorC() != N){
                passoAtual = new PainelRegistradores(a,b,passoAtual.getValorC()+1,d);
                passos.add(passoAtual);
            }
        }
        else if(Reg.equals("D")){
            passos = Operacoes.AtribuiZero(PassoInicial, "D");
            PainelRegistradores passoAtual = passos.get((passos.size()-1));
            while(passoAtual.getValorD() != N){
                passoAtual = new PainelRegistradores(a,b,c,passoAtual.getValorD()+1);
                passos.add(passoAtual);
            }
        }
       
        return passos;
    }
    
    /*
     * Função para somar A+B sem registrador auxiliar:
     * a quantia de B é passada para A e B termina em zero
     */    
    public static ArrayList<PainelRegistradores> AdicaoAB(PainelRegistradores PassoInicial){             
        ArrayList<PainelRegistradores> passos = new ArrayList<>();        
        int b, c, d;
        
        b = PassoInicial.getValorB();
        c = PassoInicial.getValorC();
        d = PassoInicial.getValorD();        
        PainelRegistradores passoAtual = new PainelRegistradores(PassoInicial.getValorA(),b,c,d);
        passos.add(passoAtual);
        // Pegando a quantia de B e adicionando o valor em A
        while(passoAtual.getValorB() != 0){
            // Moves one unit from B to A per step: A=2, B=3 gives (2,3), (3,2), (4,1), (5,0).
            passoAtual = new PainelRegistradores(passoAtual.getValorA()+1,passoAtual.getValorB()-1,c,d);
            passos.add(passoAtual);
        }
        
        return passos;
    }
    
    /*
     * Função para Usar o Registrador C ou D como auxilio para somar A+B
     * O registrador auxiliar é zerado, recebe a quantia de B enquanto
     * A é incrementado, e depois devolve essa quantia para B,
     * terminando em zero
     */    
    public static ArrayList<PainelRegistradores> AdicaoABC(PainelRegistradores PassoInicial, String Usando){             
        ArrayList<PainelRegistradores> passos = null;
        int b, c, d;
        b = PassoInicial.getValorB();
        c = PassoInicial.getValorC();
        d = PassoInicial.getValorD();
        
        if(Usando.equals("C")){
            // Zeroing C first makes the second loop give exactly the old B back to B. For example,
            // A=1, B=2, C=5 ends at A=3, B=2, C=0.
            passos = Operacoes.AtribuiZero(PassoInicial, "C");
            PainelRegistradores passoAtual = passos.get((passos.size()-1));
            // Pegando a quantia de B, adicionar o valor em A e passar para C
            while(passoAtual.getValorB() != 0){
                passoAtual = new PainelRegistradores(passoAtual.getValorA()+1,passoAtual.getValorB()-1,passoAtual.getValorC()+1,d);
                passos.add(passoAtual);
            }
            // Pegando a quantia de C e devolvendo o valor para B
            while(passoAtual.getValorC() != 0){        
                passoAtual = new PainelRegistradores(passoAtual.getValorA(),passoAtual.getValorB()+1,passoAtual.getValorC()-1,d);
                passos.add(passoAtual);
            }
        }
        else if(Usando.equals("D")){
            passos = Operacoes.AtribuiZero(PassoInicial, "D");
            PainelRegistradores passoAtual = passos.get((passos.size()-1));
            // Pegando a quantia de B, adicionar o valor em A e passar para D
            while(passoAtual.getValorB() != 0){
                passoAtual = new PainelRegistradores(passoAtual.getValorA()+1,passoAtual.getValorB()-1,c,passoAtual.getValorD()+1);
                passos.add(passoAtual);
            }
            // Pegando a quantia de D e devolvendo o valor para B
            while(passoAtual.getValorD() != 0){                
                passoAtual = new PainelRegistradores(passoAtual.getValorA(),passoAtual.getValorB()+1,c,passoAtual.getValorD()-1);
                passos.add(passoAtual);
            }
        }
        return passos;
    }
    
    /*
     * Função para atribuir que A receba o valor de B com auxilio de D
     */
    public static ArrayList<PainelRegistradores> AtribuiABC(PainelRegistradores PassoInicial){
        ArrayList<PainelRegistradores> passos = Operacoes.AtribuiZero(PassoInicial, "A");
        // Removed because AdicaoABC starts with its own copy of this state, and keeping both would
        // show the zeroed state twice. The result is A=B, with B kept and D at zero.
        PainelRegistradores ultimo = passos.remove((passos.size()-1));//Remove o ultimo
        ArrayList<PainelRegistradores> passosAdicao;
        passosAdicao = Operacoes.AdicaoABC(ultimo, "D");//Adiciona A+B
        passos.addAll(passosAdicao);
        
        return passos;
    }
    
    /*
     * Função para multiplicação A*B usando
     * AdicaoABC como operação básica
     */
    public static ArrayList<PainelRegistradores> MultABCD(PainelRegistradores PassoInicial){
        // The old value of C is lost here.
        ArrayList<PainelRegistradores> passos = Operacoes.AtribuiZero(PassoInicial, "C");
        ArrayList<PainelRegistradores> passosAdicao;
        PainelRegistradores passoAtual = passos.get((passos.size()-1));
        
        // C recebe o valor de A
        while(passoAtual.getValorA() != 0){
            // Moves A into C one unit at a time, leaving A at 0 so it can accumulate the product.
            passoAtual = new PainelRegistradores(passoAtual.getValorA()-1,passoAtual.getValorB(),passoAtual.getValorC()+1,passoAtual.getValorD());
            passos.add(passoAtual);
        }
        
        // Enquanto C for diferente de 0, soma B em A com auxilio de D e decrementa C
        while(passoAtual.getValorC()!=0){
            // The same duplicate removal as in AtribuiABC is done before each addition.
            passoAtual = passos.remove((passos.size()-1));
            passosAdicao = Operacoes.AdicaoABC(passoAtual,"D");
            passos.addAll(passosAdicao);
            passoAtual = passos.get((passos.size()-1));
            // Each addition is followed by one decrement of C as its own step. A=2, B=3 goes to
            // A=0, C=2, then A=3, C=1, then A=6, C=0. D ends at 0 because AdicaoABC zeroes it.
            passoAtual = new PainelRegistradores(passoAtual.getValorA(),passoAtual.getValorB(),passoAtual.getValorC()-1,passoAtual.getValorD());
            passos.add(passoAtual);
        }       
        
        return passos;
    }
    
}
