/*
 * Builds a two-column form of labels and text fields and turns the values typed into it into one
 * encrypted key string. The constructor calls initialize, which puts each label in column 0 and
 * its text field in column 1 of a GridBagLayout, one pair per row, and which uses the lazy
 * getters, so every field is created at that point. geraChave later reads those same field
 * instances, trims each text, joins the values with single spaces in a fixed order, and passes the
 * result to a CryptoPhraseProcess built from the phrase that CryptoKeyFactory supplies. The text
 * fields are the only state that layout and key generation share, so their identity matters to
 * both.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration.chave;

import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.util.crypto.CryptoKeyFactory;
import br.gov.sc.tce.esfinge.util.crypto.CryptoPhraseProcess;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class JpanelDesbloqueio extends JPanel {
	private JLabel jblCodUnidade = new JLabel("Código Unidade");
	private JLabel jblTipoUnidade = new JLabel("Tipo Unidade");
	private JLabel jblCodEnte = new JLabel("Código Ente");
	private JLabel jblCodPoderOrgao = new JLabel("Código Poder Orgão");
	private JLabel jblData = new JLabel("Data");
	private JLabel jblSequencial = new JLabel("Sequencial");
	private JLabel jblCompetenciaAtual = new JLabel(
			"Competencia de Desbloqueio");
	private JLabel jblCompetenciaRet = new JLabel("Competencia de Retorno");

	/**
	 * Text fields start null and are created by their getters on first call; other code should go
	 * through the getters rather than these fields so it never meets null.
	 */
	private JLengthTextField jtxtCodUnidade = null;
	private JLengthTextField jtxtTipoUnidade = null;
	private JLengthTextField jtxtCodEnte = null;
	private JLengthTextField jtxtPoderOrgao = null;
	private JLengthTextField jtxtData = null;
	private JLengthTextField jtxtSequencial = null;
	private JLengthTextField jtxtCompetenciaAtual = null;
	private JLengthTextField jtxtCompetenciaRet = null;

	public JpanelDesbloqueio() {
		super();
		// Gives the panel a starting size of 250 by 300 pixels; once it is placed in a container
		// that has a layout manager, that manager may resize it.
		setSize(250, 300);
		initialize();
	}

	/**
	 * Each GridBagConstraints object holds the cell for exactly one component, so the label and
	 * the field of a row share the same gridy and differ only in gridx.
	 */
	private void initialize() {
		super.setLayout(new GridBagLayout());

		GridBagConstraints gbc1 = new GridBagConstraints();

		GridBagConstraints gbc2 = new GridBagConstraints();

		GridBagConstraints gbc3 = new GridBagConstraints();

		GridBagConstraints gbc4 = new GridBagConstraints();

		GridBagConstraints gbc5 = new GridBagConstraints();

		GridBagConstraints gbc6 = new GridBagConstraints();

		GridBagConstraints gbc7 = new GridBagConstraints();

		GridBagConstraints gbc8 = new GridBagConstraints();

		GridBagConstraints gbc9 = new GridBagConstraints();

		GridBagConstraints gbc10 = new GridBagConstraints();

		GridBagConstraints gbc11 = new GridBagConstraints();

		GridBagConstraints gbc12 = new GridBagConstraints();

		GridBagConstraints gbc13 = new GridBagConstraints();

		GridBagConstraints gbc14 = new GridBagConstraints();

		GridBagConstraints gbc15 = new GridBagConstraints();

		GridBagConstraints gbc16 = new GridBagConstraints();

		// Odd-numbered constraints take column 0 and hold the labels, and even-numbered ones take
		// column 1 and hold the fields. For example, gbc1 and gbc2 are the label and field cells
		// of row 0.
		gbc1.gridx = 0;
		gbc2.gridx = 1;
		gbc3.gridx = 0;
		gbc4.gridx = 1;
		gbc5.gridx = 0;
		gbc6.gridx = 1;
		gbc7.gridx = 0;
		gbc8.gridx = 1;
		gbc9.gridx = 0;
		gbc10.gridx = 1;
		gbc11.gridx = 0;
		gbc12.gridx = 1;
		gbc13.gridx = 0;
		gbc14.gridx = 1;
		gbc15.gridx = 0;
		gbc16.gridx = 1;
		// gbcN sits on row (N-1)/2 using integer division. For example, gbc13 and gbc14 both land
		// on row 6.
		gbc1.gridy = 0;
		gbc2.gridy = 0;
		gbc3.gridy = 1;
		gbc4.gridy = 1;
		gbc5.gridy = 2;
		gbc6.gridy = 2;
		gbc7.gridy = 3;
		gbc8.gridy = 3;
		gbc9.gridy = 4;
		gbc10.gridy = 4;
		gbc11.gridy = 5;
		gbc12.gridy = 5;
		gbc13.gridy = 6;
		gbc14.gridy = 6;
		gbc15.gridy = 7;
		gbc16.gridy = 7;

		// A 5 pixel inset on every side leaves at least 10 pixels between neighbouring components,
		// because the insets of two adjacent cells add up.
		gbc1.insets = new Insets(5, 5, 5, 5);
		gbc2.insets = new Insets(5, 5, 5, 5);
		gbc3.insets = new Insets(5, 5, 5, 5);
		gbc4.insets = new Insets(5, 5, 5, 5);
		gbc5.insets = new Insets(5, 5, 5, 5);
		gbc6.insets = new Insets(5, 5, 5, 5);
		gbc7.insets = new Insets(5, 5, 5, 5);
		gbc8.insets = new Insets(5, 5, 5, 5);
		gbc9.insets = new Insets(5, 5, 5, 5);
		gbc10.insets = new Insets(5, 5, 5, 5);
		gbc11.insets = new Insets(5, 5, 5, 5);
		gbc12.insets = new Insets(5, 5, 5, 5);
		gbc13.insets = new Insets(5, 5, 5, 5);
		gbc14.insets = new Insets(5, 5, 5, 5);
		gbc15.insets = new Insets(5, 5, 5, 5);
		gbc16.insets = new Insets(5, 5, 5, 5);

		// Calling the getters here is what first creates each text field. The order of the add
		// calls does not change the grid, because each component carries its own explicit cell.
		super.add(getJblCodUnidade(), gbc1);
		super.add(getJtxtCodUnidade(), gbc2);
		super.add(getJblTipoUnidade(), gbc3);
		super.add(getJtxtTipoUnidade(), gbc4);
		super.add(getJblCodEnte(), gbc5);
		super.add(getJtxtCodEnte(), gbc6);
		super.add(getJblCodPoderOrgao(), gbc7);
		super.add(getJtxtPoderOrgao(), gbc8);
		super.add(getJblData(), gbc9);
		super.add(getJtxtData(), gbc10);
		super.add(getJblSequencial(), gbc11);
		super.add(getJtxtSequencial(), gbc12);
		super.add(getJblCompetenciaAtual(), gbc13);
		super.add(getJtxtCompetenciaAtual(), gbc14);

	}

	/**
	 * @return the jblCodEnte
	 */
	public JLabel getJblCodEnte() {
		return jblCodEnte;
	}

	/**
	 * @param jblCodEnte
	 *            the jblCodEnte to set
	 */
	public void setJblCodEnte(JLabel jblCodEnte) {
		// Replacing a label after construction only changes this reference; the panel keeps
		// showing the label that initialize already added.
		this.jblCodEnte = jblCodEnte;
	}

	/**
	 * @return the jblCodUnidade
	 */
	public JLabel getJblCodUnidade() {
		return jblCodUnidade;
	}

	/**
	 * @param jblCodUnidade
	 *            the jblCodUnidade to set
	 */
	public void setJblCodUnidade(JLabel jblCodUnidade) {
		this.jblCodUnidade = jblCodUnidade;
	}

	/**
	 * @return the jblData
	 */
	public JLabel getJblData() {
		return jblData;
	}

	/**
	 * @param jblData
	 *            the jblData to set
	 */
	public void setJblData(JLabel jblData) {
		this.jblData = jblData;
	}

	/**
	 * @return the jblSequencial
	 */
	public JLabel getJblSequencial() {
		return jblSequencial;
	}

	/**
	 * @param jblSequencial
	 *            the jblSequencial to set
	 */
	public void setJblSequencial(JLabel jblSequencial) {
		this.jblSequencial = jblSequencial;
	}

	/**
	 * @return the jblTipoUnidade
	 */
	public JLabel getJblTipoUnidade() {
		return jblTipoUnidade;
	}

	/**
	 * @param jblTipoUnidade
	 *            the jblTipoUnidade to set
	 */
	public void setJblTipoUnidade(JLabel jblTipoUnidade) {
		this.jblTipoUnidade = jblTipoUnidade;
	}

	/**
	 * @return the jtxtCodEnte
	 */
	public JLengthTextField getJtxtCodEnte() {

		// The field is built on the first call and cached, so later calls return the same
		// instance. That keeps the field shown on the panel and the field read by geraChave
		// identical.
		if (this.jtxtCodEnte == null) {

			jtxtCodEnte = new JLengthTextField(6);
			// Every text field in this panel asks for the same 70 by 20 preferred size, which
			// GridBagLayout uses to size column 1.
			jtxtCodEnte.setPreferredSize(new Dimension(70, 20));

		}

		return jtxtCodEnte;
	}

	/**
	 * @param jtxtCodEnte
	 *            the jtxtCodEnte to set
	 */
	public void setJtxtCodEnte(JLengthTextField jtxtCodEnte) {
		// Setting null makes the next getter call build a fresh field. A non-null replacement is
		// what geraChave reads, but the panel still holds the instance added during initialize.
		this.jtxtCodEnte = jtxtCodEnte;
	}

	/**
	 * @return the jtxtPoderOrgao
	 */
	public JLengthTextField getJtxtPoderOrgao() {

		if (this.jtxtPoderOrgao == null) {

			jtxtPoderOrgao = new JLengthTextField(5);
			jtxtPoderOrgao.setPreferredSize(new Dimension(70, 20));

		}

		return jtxtPoderOrgao;
	}

	/**
	 * @return the jblCodPoderOrgao
	 */
	public JLabel getJblCodPoderOrgao() {
		return jblCodPoderOrgao;
	}

	/**
	 * @param jblCodPoderOrgao
	 *            the jblCodPoderOrgao to set
	 */
	public void setJblCodPoderOrgao(JLabel jblCodPoderOrgao) {
		this.jblCodPoderOrgao = jblCodPoderOrgao;
	}

	/**
	 * @param jtxtPoderOrgao
	 *            the jtxtPoderOrgao to set
	 */
	public void setJtxtPoderOrgao(JLengthTextField jtxtPoderOrgao) {
		this.jtxtPoderOrgao = jtxtPoderOrgao;
	}

	/**
	 * @return the jtxtCodUnidade
	 */
	public JLengthTextField getJtxtCodUnidade() {

		if (this.jtxtCodUnidade == null) {

			jtxtCodUnidade = new JLengthTextField(7);
			jtxtCodUnidade.setPreferredSize(new Dimension(70, 20));

		}

		return jtxtCodUnidade;
	}

	/**
	 * @param jtxtCodUnidade
	 *            the jtxtCodUnidade to set
	 */
	public void setJtxtCodUnidade(JLengthTextField jtxtCodUnidade) {
		this.jtxtCodUnidade = jtxtCodUnidade;
	}

	/**
	 * @return the jtxtData
	 */
	public JLengthTextField getJtxtData() {

		if (this.jtxtData == null) {
			jtxtData = new JLengthTextField(10);
			jtxtData.setPreferredSize(new Dimension(70, 20));
		}

		return jtxtData;
	}

	/**
	 * @param jtxtData
	 *            the jtxtData to set
	 */
	public void setJtxtData(JLengthTextField jtxtData) {
		this.jtxtData = jtxtData;
	}

	/**
	 * @return the jtxtSequencial
	 */
	public JLengthTextField getJtxtSequencial() {

		if (this.jtxtSequencial == null) {
			jtxtSequencial = new JLengthTextField(3);
			jtxtSequencial.setPreferredSize(new Dimension(70, 20));

		}

		return jtxtSequencial;
	}

	/**
	 * @param jtxtSequencial
	 *            the jtxtSequencial to set
	 */
	public void setJtxtSequencial(JLengthTextField jtxtSequencial) {
		this.jtxtSequencial = jtxtSequencial;
	}

	/**
	 * @return the jtxtTipoUnidade
	 */
	public JLengthTextField getJtxtTipoUnidade() {

		if (this.jtxtTipoUnidade == null) {
			jtxtTipoUnidade = new JLengthTextField(5);
			jtxtTipoUnidade.setPreferredSize(new Dimension(70, 20));

		}
		return jtxtTipoUnidade;
	}

	/**
	 * @param jtxtTipoUnidade
	 *            the jtxtTipoUnidade to set
	 */
	public void setJtxtTipoUnidade(JLengthTextField jtxtTipoUnidade) {
		this.jtxtTipoUnidade = jtxtTipoUnidade;
	}

	/**
	 * @return the jblCompetenciaAtual
	 */
	public JLabel getJblCompetenciaAtual() {
		return jblCompetenciaAtual;
	}

	/**
	 * @param jblCompetenciaAtual
	 *            the jblCompetenciaAtual to set
	 */
	public void setJblCompetenciaAtual(JLabel jblCompetenciaAtual) {
		this.jblCompetenciaAtual = jblCompetenciaAtual;
	}

	/**
	 * @return the jblCompetenciaProx
	 */
	public JLabel getJblCompetenciaProx() {
		// The Prox accessors read and write the Ret fields; no separate Prox fields exist.
		return jblCompetenciaRet;
	}

	/**
	 * @param jblCompetenciaProx
	 *            the jblCompetenciaProx to set
	 */
	public void setJblCompetenciaProx(JLabel jblCompetenciaProx) {
		this.jblCompetenciaRet = jblCompetenciaProx;
	}

	/**
	 * @return the jtxtCompetenciaAtual
	 */
	public JLengthTextField getJtxtCompetenciaAtual() {

		if (this.jtxtCompetenciaAtual == null) {

			jtxtCompetenciaAtual = new JLengthTextField(6);
			jtxtCompetenciaAtual.setPreferredSize(new Dimension(70, 20));
		}

		return jtxtCompetenciaAtual;
	}

	/**
	 * @param jtxtCompetenciaAtual
	 *            the jtxtCompetenciaAtual to set
	 */
	public void setJtxtCompetenciaAtual(JLengthTextField jtxtCompetenciaAtual) {
		this.jtxtCompetenciaAtual = jtxtCompetenciaAtual;
	}

	/**
	 * @return the jtxtCompetenciaProx
	 */
	public JLengthTextField getJtxtCompetenciaProx() {

		// Created lazily like the others, so this field exists only after this getter has been
		// called at least once.
		if (this.jtxtCompetenciaRet == null) {

			jtxtCompetenciaRet = new JLengthTextField(6);
			jtxtCompetenciaRet.setPreferredSize(new Dimension(70, 20));
		}

		return jtxtCompetenciaRet;
	}

	/**
	 * @param jtxtCompetenciaProx
	 *            the jtxtCompetenciaProx to set
	 */
	public void setJtxtCompetenciaProx(JLengthTextField jtxtCompetenciaProx) {
		this.jtxtCompetenciaRet = jtxtCompetenciaProx;
	}

	/**
	 * responsável pela geração da chave de desbloqueio
	 */
	public String geraChave() {

		// A new CryptoPhraseProcess is built on every call from the phrase CryptoKeyFactory
		// returns, so nothing carries over from one generated key to the next.
		CryptoPhraseProcess cry = new CryptoPhraseProcess(CryptoKeyFactory
				.getCryptPhrase());

		// Trimming removes leading and trailing blanks the user typed, but not inner spaces. An
		// empty field still contributes an empty segment rather than being skipped.
		String codUnidade = this.getJtxtCodUnidade().getText().trim();

		String tipoUnidade = this.getJtxtTipoUnidade().getText().trim();
		String codEnte = this.getJtxtCodEnte().getText().trim();
		String codPoderOrgao = this.getJtxtPoderOrgao().getText().trim();
		String data = this.getJtxtData().getText().trim();
		String sequencial = this.getJtxtSequencial().getText().trim();
		String CompetenciaAtual = this.getJtxtCompetenciaAtual().getText()
				.trim();
		this.getJtxtCompetenciaProx().getText().trim();

		// The plaintext order is unidade, competência atual, tipo, ente, poder/órgão, data,
		// sequencial, always with six single-space separators. For example, values 10, 5, 2, 3, 1,
		// X, 7 give "10 5 2 3 1 X 7". If tipo is empty, the result is "10 5  3 1 X 7", with two
		// spaces, so every value keeps its position. A value with an inner space would shift the
		// later positions.
		return cry.encrypt(codUnidade + " " + CompetenciaAtual + " " + tipoUnidade
				+ " " + codEnte + " " + codPoderOrgao + " " + data + " "
				+ sequencial);

	}
}
