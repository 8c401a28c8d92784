/*
 * Declares one entry of a VersaoDemonstrativo that places a Componente at a row and column, with
 * its own display name, bold and mandatory flags, and activation and deactivation dates.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.tabelabasico.Componente;
import br.gov.sc.tce.esfinge.common.tabelabasico.VersaoDemonstrativo;

import java.util.Date;

public interface IComposicaoDemostrativo {
	public static final long MSG_UNICIDADE_REGISTRO = 21400;	
	

	public Componente getComponente();

	public void setComponente(Componente newValue);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date newValue);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date newValue);

	public long getId();

	public void setId(long newValue);

	/**
	 * Returns the Boolean wrapper, as getIndicativoObrigatoriedade does, so callers must handle
	 * null as well as true and false.
	 */
	public Boolean isIndicativoNegrito();

	public void setIndicativoNegrito(Boolean newValue);

	public String getNomeComponenteDemonstrativo();

	public void setNomeComponenteDemonstrativo(String newValue);

	/**
	 * Row and column are plain ints, and nothing here states a range or a starting number.
	 */
	public int getNumeroColuna();

	public void setNumeroColuna(int newValue);

	public int getNumeroLinha();

	public void setNumeroLinha(int newValue);

	public VersaoDemonstrativo getVersaoDemonstrativo();

	public void setVersaoDemonstrativo(VersaoDemonstrativo newValue);

	public Boolean getIndicativoObrigatoriedade();

	public void setIndicativoObrigatoriedade(Boolean newValue);
}
