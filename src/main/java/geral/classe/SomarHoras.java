package geral.classe;

/** Criada pela tela JOpec3227, que não chama nenhum membro dela. */
public class SomarHoras {
}
