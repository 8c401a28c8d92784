/*
 * Holds one table's metadata (name, description, flags, update date, precedence number and owning
 * Pacote) and orders tables by precedence. Ordering and equality both rest only on
 * numeroPrecedencia. compareTo drives Collections.sort in orderByNumeroPrecedencia, and equals
 * treats any two tables with the same precedence as equal, whatever their id or name. The id is a
 * long but is also exposed as an int through getIdentificador and setIdentificador, which read and
 * write the same field.
 */
package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Tabela implements Serializable, Comparable {

    private long id;

    private String nome;

    private String descricao;

    private Boolean indicativoBasica;

    private Boolean indicativoExportacao;

    private Boolean indicativoAtualizavel;

    private Date dataAtualizacao;

    private int numeroPrecedencia;

    private Pacote pacote;

    public static final long MSG_DADOS_EXCLUIDOS_COM_SUCESSO = 30002;

    /**
     * Narrowing cast: only the low 32 bits of id come back, and setIdentificador widens an int
     * into the same field.
     */
    public int getIdentificador() {
        return (int) id;
    }

    public void setIdentificador(final int identificador) {
        this.id = identificador;
    }

    public String getIdentificadorAttributeName() {
        return "id";
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public Boolean getIndicativoAtualizavel() {
        return indicativoAtualizavel;
    }

    public void setIndicativoAtualizavel(final Boolean indicativoAtualizavel) {
        this.indicativoAtualizavel = indicativoAtualizavel;
    }

    public Boolean getIndicativoBasica() {
        return indicativoBasica;
    }

    public void setIndicativoBasica(final Boolean indicativoBasica) {
        this.indicativoBasica = indicativoBasica;
    }

    public Boolean getIndicativoExportacao() {
        return indicativoExportacao;
    }

    public void setIndicativoExportacao(final Boolean indicativoExportacao) {
        this.indicativoExportacao = indicativoExportacao;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(final String nome) {
        this.nome = nome;
    }

    public Pacote getPacote() {
        return pacote;
    }

    public void setPacote(final Pacote pacote) {
        this.pacote = pacote;
    }

    public int getNumeroPrecedencia() {
        return numeroPrecedencia;
    }

    public void setNumeroPrecedencia(final int numeroPrecedencia) {
        this.numeroPrecedencia = numeroPrecedencia;
    }

    public Date getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(final Date dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(final String descricao) {
        this.descricao = descricao;
    }

    /**
     * Sorts in place by ascending numeroPrecedencia through compareTo. Every element must be a
     * Tabela, or the cast inside compareTo throws ClassCastException. Collections.sort is stable,
     * so tables sharing a precedence keep their relative order.
     */
    public static void orderByNumeroPrecedencia(final List list) {
        Collections.sort(list);
    }

    @Override
    public boolean equals(final Object obj) {

        // A null or non-Tabela argument fails this instanceof test and yields false.
        if (!(obj instanceof Tabela)) {
            return false;
        }

        if (((Tabela) obj).getNumeroPrecedencia() == this.getNumeroPrecedencia()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public int compareTo(final Object o) {

        final Tabela tabela1 = (Tabela) o;

        // Negative when this table comes first: precedence 3 against 5 gives -2, so the 3 sorts
        // before the 5.
        return (this.getNumeroPrecedencia() - tabela1.getNumeroPrecedencia());

    }

}
