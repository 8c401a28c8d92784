/*
 * Builds a two-column form of six labelled text fields and turns the values typed into it into one
 * encrypted installation key string. The constructor calls initialize, which uses the lazy getters
 * to create each field and places label and field side by side on their own GridBagLayout row.
 * geraChave reads those same field instances, trims their texts, joins them with single spaces in
 * a fixed order, and encrypts the result with a CryptoPhraseProcess built from the phrase
 * CryptoKeyFactory supplies. The fields are the state that layout and key generation share.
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

public class JpanelInstalacao extends JPanel {

	private JLabel jblCodUnidade = new JLabel("Código Unidade");

	private JLabel jblTipoUnidade = new JLabel("Tipo Unidade");

	private JLabel jblCodEnte = new JLabel("Código Ente");

	private JLabel jblCodPoderOrgao = new JLabel("Código Poder Orgão");

	private JLabel jblData = new JLabel("Data");

	private JLabel jblSequencial = new JLabel("Sequencial");

	/**
	 * Text fields start null and are created on first call to their getters; reading them through
	 * the getters avoids null.
	 */
	private JLengthTextField jtxtCodUnidade = null;

	private JLengthTextField jtxtTipoUnidade = null;

	private JLengthTextField jtxtCodEnte = null;

	private JLengthTextField jtxtPoderOrgao = null;

	private JLengthTextField jtxtData = null;

	private JLengthTextField jtxtSequencial = null;

	public JpanelInstalacao() {
		super();
		// Starting size is 250 by 400 pixels; a parent layout manager may override it once the
		// panel is placed.
		setSize(250, 400);
		initialize();
	}

	/**
	 * Each constraints object describes one cell. Labels use column 0, fields use column 1, and
	 * pair k (gbc2k-1 and gbc2k) sits on row k-1, so gbc11 and gbc12 fill row 5.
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

		// A 5 pixel inset on each side leaves at least 10 pixels between adjacent components.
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

		// These getter calls are where the text fields are first created. Because each component
		// carries explicit gridx and gridy, the add order does not decide placement.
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
		// Swapping a label after construction does not change the label the panel already
		// displays.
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

		// Built once and cached, so the panel and geraChave always see the same instance unless a
		// setter replaces it.
		if (this.jtxtCodEnte == null) {

			jtxtCodEnte = new JLengthTextField(6);
			// All six fields request the same 70 by 20 preferred size, which GridBagLayout uses to
			// size column 1.
			jtxtCodEnte.setPreferredSize(new Dimension(70, 20));

		}

		return jtxtCodEnte;
	}

	/**
	 * @param jtxtCodEnte
	 *            the jtxtCodEnte to set
	 */
	public void setJtxtCodEnte(JLengthTextField jtxtCodEnte) {
		// Setting null makes the next getter call build a new field. A non-null replacement is
		// read by geraChave, while the panel keeps the instance added during initialize.
		this.jtxtCodEnte = jtxtCodEnte;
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
	 * responsável pela geração da chave de instalação
	 */
	public String geraChave() {

		// A fresh CryptoPhraseProcess is built on every call from the phrase CryptoKeyFactory
		// returns; nothing is kept between calls.
		CryptoPhraseProcess cry = new CryptoPhraseProcess(CryptoKeyFactory
				.getCryptPhrase());

		// Trimming strips outer blanks only, so inner spaces survive. An empty field becomes an
		// empty segment instead of being dropped.
		String codUnidade = this.getJtxtCodUnidade().getText().trim();

		String tipoUnidade = this.getJtxtTipoUnidade().getText().trim();
		String codEnte = this.getJtxtCodEnte().getText().trim();
		String codPoderOrgao = this.getJtxtPoderOrgao().getText().trim();
		String data = this.getJtxtData().getText().trim();
		String sequencial = this.getJtxtSequencial().getText().trim();

		// The plaintext order is unidade, tipo, ente, poder/órgão, data, sequencial, separated by
		// five single spaces. For example, values 10, 2, 3, 1, X, 7 give "10 2 3 1 X 7". If ente
		// is empty, the result is "10 2  1 X 7", so each value keeps its position.
		return cry.encrypt(codUnidade + " " + tipoUnidade + " " + codEnte	+ " " + codPoderOrgao + " " + data + " " + sequencial );
	}

}
