/*
 * User bean holding an id, a profile, name, access code, password, managing unit and session ID.
 * The access code is what Session puts at the front of each session ID it builds. The role checks
 * defer to the Perfil and treat a missing profile as no role. validate checks the required fields
 * in a fixed order and then the profile's own validate. toString masks the password.
 */
package br.gov.sc.tce.esfinge.common.model.usuario;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class Usuario implements Serializable,IValidator,IMessages,IObjectIdentifier {
    private int identificador;
    private Perfil perfil;
    private String nome;
    private String codigoAcesso;
    private String senha;

    private IUnidadeGestora unidadeGestora;


    //tratamento de sessão.
    private String sessionID;

    public Usuario() {
        super();
    }

    public String getCodigoAcesso() {
        return codigoAcesso;
    }

    public void setCodigoAcesso(String login) {
        this.codigoAcesso = login;
    }

    public int getIdentificador() {
        return identificador;
    }

    public void setIdentificador(int id) {
        this.identificador = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Perfil getPerfil() {
        return perfil;
    }

    public void setPerfil(Perfil perfil) {
        this.perfil = perfil;
    }

    public String getSenha() {
        return this.senha;
    }

    /**
     * Copies the characters into a new String. A null array throws NullPointerException, whereas
     * the String overload below accepts null.
     */
    public void setSenha(char[] senha) {
        this.senha = new String(senha);
    }

    public void setSenha(String pw) {
        this.senha = pw;
    }

    public IUnidadeGestora getUnidadeGestora() {
        return unidadeGestora;
    }

    public void setUnidadeGestora(IUnidadeGestora unidadeGestora) {
        this.unidadeGestora = unidadeGestora;
    }

    /**
     * Returns 0 when no unit is set, and otherwise narrows the unit's id to int.
     */
    public int getIdentificadorUnidadeGestora() {
        return (getUnidadeGestora()==null?0:((int) getUnidadeGestora().getId()));
    }

    /**
     * Creates a UnidadeGestora the first time it is needed, so after this call the unit is never
     * null.
     */
    public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
        if(unidadeGestora==null) {
            unidadeGestora = new UnidadeGestora();
        }
        this.unidadeGestora.setId(identificadorUnidadeGestora);
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public boolean isAdmin(){
        return this.getPerfil()==null?false:this.getPerfil().isAdmin();
    }

    /**
     * True only when the profile id is PERFIL_ADMIN or PERFIL_USER. No profile, or any other id,
     * gives false.
     */
    public boolean isUserAllowedUpdate(){
        if(this.isAdmin()){
            return true;
        }else if(this.getPerfil()!=null && this.getPerfil().isNormalUser()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The returned name matches the identificador field, so code that looks the id up by attribute
     * name finds it.
     */
    public String getIdentificadorAttributeName(){
        return "identificador";
    }

    /**
     * Checks run in order and the first failure wins: name (12), access code (10), password (11),
     * profile (15), then the profile's own check. An empty string counts the same as null. For
     * example, a user with both an empty name and an empty password fails with 12.
     */
    public void validate() throws SfingeValidateException {
        if(nome==null||nome.equals("")){
            throw new SfingeValidateException(12L);
        }else if(this.codigoAcesso==null||this.codigoAcesso.equals("")){
            throw new SfingeValidateException(10L);
        }else if(this.senha==null||this.senha.equals("")){
            throw new SfingeValidateException(11L);
        }else if(this.perfil==null){
            throw new SfingeValidateException(15L);
        }else{
            perfil.validate();
        }
    }

    public String toString(){
        StringBuffer buffer = new StringBuffer();
        buffer.append("Usuario[");
            buffer.append("codigoAcesso = ").append(codigoAcesso);
            buffer.append(" nome = ").append(nome);
            buffer.append(" perfil = ").append(perfil);
            // The password value is masked so it does not appear in this string.
            buffer.append(" senha = ").append(senha==null?"null":"****");
            // The session ID is written out in full, unlike the masked password.
            buffer.append(" sessionID = ").append(sessionID);
        buffer.append("]");
        return buffer.toString();
    }
}
