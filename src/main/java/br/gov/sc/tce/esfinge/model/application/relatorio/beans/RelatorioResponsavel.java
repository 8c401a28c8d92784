package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 * RelatorioResponsavel JavaBean para relatorio do Responsavel
 * 
 * Utilizado por relatorios para exibir o responsavel
 */
public class RelatorioResponsavel implements Serializable {

  /**
   * Every field starts as an empty string, so a bean built with the no-arg constructor never
   * returns null from its getters.
   */
  private String nrCpfResp = ""; //String
  private String nomeResp = ""; //String
  private String nomeLogradouro = ""; //String
  private String complementoEndereco = ""; //String
  private String bairro = ""; //String
  private String nrEdificacao = ""; //String
  private String cep = ""; //String
  private String matricula = ""; //String

  /**
   * Construtor da classe
   */
  public RelatorioResponsavel() {}

  /**
   * Construtor parametrizado da classe
   * @param nrCpfResp CPF do Responsavel
   * @param nomeResp Nome do Responsavel
   * @param nomeLogradouro Nome do Logradouro
   * @param complementoEndereco Complemento do endereco
   * @param bairro Bairro
   * @param nrEdificacao Numero da edificacao
   * @param cep CEP
   * @param matricula Matricula
   */
  public RelatorioResponsavel(String nrCpfResp,
                              String nomeResp,
                              String nomeLogradouro,
                              String complementoEndereco,
                              String bairro,
                              String nrEdificacao,
                              String cep,
                              String matricula) {
    // The constructor routes each value through its setter, so a null argument replaces the
    // empty-string default and the getter then returns null.
    setNrCpfResp(nrCpfResp);
    setNomeResp(nomeResp);
    setNomeLogradouro(nomeLogradouro);
    setComplementoEndereco(complementoEndereco);
    setBairro(bairro);
    setNrEdificacao(nrEdificacao);
    setCep(cep);
    setMatricula(matricula);
  }

  /**
   * The getters and setters hold no validation or formatting; the CPF, CEP and numbers are stored
   * exactly as given.
   */
  public String getBairro() {
    return bairro;
  }

  public void setBairro(String bairro) {
    this.bairro = bairro;
  }

  public String getCep() {
    return cep;
  }

  public void setCep(String cep) {
    this.cep = cep;
  }

  public String getComplementoEndereco() {
    return complementoEndereco;
  }

  public void setComplementoEndereco(String complementoEndereco) {
    this.complementoEndereco = complementoEndereco;
  }

  public String getMatricula() {
    return matricula;
  }

  public void setMatricula(String matricula) {
    this.matricula = matricula;
  }

  public String getNomeLogradouro() {
    return nomeLogradouro;
  }

  public void setNomeLogradouro(String nomeLogradouro) {
    this.nomeLogradouro = nomeLogradouro;
  }

  public String getNomeResp() {
    return nomeResp;
  }

  public void setNomeResp(String nomeResp) {
    this.nomeResp = nomeResp;
  }

  public String getNrCpfResp() {
    return nrCpfResp;
  }

  public void setNrCpfResp(String nrCpfResp) {
    this.nrCpfResp = nrCpfResp;
  }

  public String getNrEdificacao() {
    return nrEdificacao;
  }

  public void setNrEdificacao(String nrEdificacao) {
    this.nrEdificacao = nrEdificacao;
  }
}
