package br.gov.sc.tce.esfinge.util.file.zip;

import br.gov.sc.tce.esfinge.util.file.zip.exception.SfingeZipConstants;
import br.gov.sc.tce.esfinge.util.file.zip.exception.SfingeZipException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Utilidades para Compactação de Arquivos e Pastas
 */
public class SfingeZipUtils implements SfingeZipConstants
{

	/**
	 * Set by no method shown; every method here works from zipFileName instead.
	 */
	private File fileToZip = null;
	private String zipFileName = "";
	@SuppressWarnings( "unused" )
	private ZipOutputStream out = null;
	/**
	 * Set only by abort() and never cleared, so once an instance is aborted, every later call on
	 * it throws at its first check.
	 */
	private boolean stop;

	//Métodos para compactar e descompactar String e Array de Bytes
	public SfingeZipUtils(){}
	
	/**
	 * Inflates zlib data made by compressString2ByteArray and decodes it with the platform default
	 * charset, the same charset getBytes() uses there, so a round trip matches only under one
	 * default charset.
	 */
	public String decompressByteArray2String( byte[] value )
	{
		// Decompress the bytes
		Inflater decompressor = new Inflater();
		// The inflater reads the whole array at once; the loop below drains it 1024 bytes at a
		// time until it reports the end of the stream.
		decompressor.setInput( value );

		// Create an expandable byte array to hold the decompressed data
		ByteArrayOutputStream bos = new ByteArrayOutputStream( value.length );

		// Decompress the data
		byte[] buf = new byte[1024];
		// Each pass checks the stop flag, so abort() takes effect within one 1024-byte chunk.
		while( !decompressor.finished() )
		{
			if( stop )
				throw new RuntimeException( "Zip was interrupted" );
			try 
			{
				int count = decompressor.inflate( buf );
				if( count == 0 && (decompressor.needsInput() || decompressor.needsDictionary()) )
					throw new RuntimeException( "Incomplete compressed data" );
				bos.write( buf, 0, count );
			} catch( DataFormatException e )
			{
				throw new RuntimeException( e );
			}
		}
		try 
		{
			bos.close();
		} catch( IOException e ){}

		// Get the decompressed data
		return new String( bos.toByteArray() );
	}

	/**
	 * Deflates the string's default-charset bytes at the highest compression level into a single
	 * zlib stream.
	 */
	public byte[] compressString2ByteArray( String value )
	{
		byte[] input = value.getBytes();
		// Compress the bytes
		Deflater compressor = new Deflater();
		compressor.setLevel( Deflater.BEST_COMPRESSION );
		compressor.setInput( input );
		// finish() must come before the loop, or finished() never turns true and the deflate loop
		// does not end.
		compressor.finish();

		// Create an expandable byte array to hold the compressed data.
		ByteArrayOutputStream bos = new ByteArrayOutputStream( input.length );

		// Compress the data
		byte[] buf = new byte[1024];
		while( !compressor.finished() )
		{
			if( stop )
				throw new RuntimeException( "Zip was interrupted" );
			// deflate returns at most buf.length bytes per call; the loop ends once the whole
			// input has been written out.
			int count = compressor.deflate( buf );
			bos.write( buf, 0, count );
		}
		try 
		{
			bos.close();
		} catch( IOException e ){}

		// Get the compressed data
		byte[] compressedData = bos.toByteArray();
		return compressedData;
	}
	//FIM-Métodos para compactar e descompactar String e Array de Bytes



	public SfingeZipUtils( String zipFileName )
	{
		this.zipFileName = zipFileName;
	}

	/**
	 * The file's path is kept, so the zip is written where the given File points.
	 */
	public SfingeZipUtils( File zipFileName )
	{
		this.zipFileName = zipFileName.getPath();
	}
	/**
	 * Método genérico para compactação (deflate) Esfinge Zip. Detecta se a origem
	 * é um arquivo ou um diretório.
	 * @param fileToZip Arquivo ou diretório á ser compactado
	 * @throws SfingeZipException Erro ao Compactar
	 */
	public void createZip( File fileToZip ) throws SfingeZipException
	{
		// A directory is walked recursively; anything else becomes a single entry.
		if( fileToZip.isDirectory() )
			createZipFile( fileToZip, true );
		else
			createZipFile( fileToZip );
	}
	/**
	 * Método para compactação de um array de bytes
	 * @param fileName Nome do arquivo
	 * @param fileToZip Conteúdo do array de bytes
	 * @throws SfingeZipException
	 */
	public void createZip( String fileName, byte[] fileToZip ) throws SfingeZipException
	{
		createZipFile( fileName, fileToZip );
	}
	/**
	 * Método para compactação de uma String
	 * @param fileName Nome do arquivo em String
	 * @param fileToZip Conteúdo do arquivo em String
	 * @throws SfingeZipException
	 */
	public void createZip( String fileName, String fileToZip ) throws SfingeZipException
	{
		// The text is stored with the platform default charset.
		createZipFile( fileName, fileToZip.getBytes() );
	}
	/**
	 * Método para compactação de uma String e File
	 * Arquivo/Arquivo onde é jogado o conteúdo e uma String onde
	 * possui o conteúdo que será compactado.
	 * @param fileName Nome do arquivo
	 * @param fileToZip Conteúdo do arquivo
	 * @throws SfingeZipException
	 */
	public void createZip( File fileName, String fileToZip ) throws SfingeZipException
	{
		createZipFile( fileName.getName(), fileToZip.getBytes() );
	}
	/**
	 * Método para compactação de um arquivo.
	 * @param fileToZip Arquivo á ser compactado
	 * @throws SfingeZipException Erro durante execução da utilidade Esfinge Zip
	 */
	private void createZipFile( File fileToZip ) throws SfingeZipException
	{
		ZipOutputStream outFile = null;
		try
		{
			final String outFileName = zipFileName;
			// Creating the stream truncates any file already at zipFileName.
			outFile = new ZipOutputStream( new FileOutputStream( zipFileName ) );
			addZipFile( fileToZip, outFile );
		} catch( IOException e )
		{
			throw new SfingeZipException( 1, "Erro durante execu\u00e7\u00e3o da utilidade Esfinge Zip, Impossivel Abrir arquivo" );
		} finally
		{
			if( outFile != null )
			{
				try
				{
					outFile.closeEntry();
				} catch( IOException e1 )
				{
					e1.printStackTrace();
				}
			}
			// The zip's central directory is written only when the stream is closed, so this close
			// is what makes the archive readable.
			closeOutputStream( outFile );
		}
	}
	/**
	 * Método para compactação de um array de bytes
	 * @param fileName Nome do arquivo
	 * @param buf Conteúdo à ser compactado
	 * @throws SfingeZipException Erro durante execução da utilidade Esfinge Zip
	 */
	private void createZipFile( String fileName, byte[] buf ) throws SfingeZipException
	{
		ZipOutputStream outFile = null;
		FileOutputStream fos = null;

		try
		{
			fos = new FileOutputStream( zipFileName );
			outFile = new ZipOutputStream( fos );
			// The whole array becomes one entry named fileName, with no folder part.
			addZipFile( fileName, outFile, buf );
		} catch( IOException e )
		{
			throw new SfingeZipException( 1, "Erro durante execu\u00e7\u00e3o da utilidade Esfinge Zip, Impossivel Abrir arquivo" );
		} finally
		{
			if( outFile != null )
			{
				try
				{
					outFile.closeEntry();
				} catch( IOException e1 )
				{
					e1.printStackTrace();
				}
			}
			closeOutputStream( outFile );
			// Closing the zip stream already closed fos, so this second close acts on a closed
			// stream.
			closeOutputStream( fos );
		}
	}
	/**
	 * Método para compactação de pastas/subdiretórios
	 * @param fileToZip Diretório á ser compactado
	 * @param isDirectory Confirmação para discriminar arquivos e diretórios
	 * @throws SfingeZipException Erro durante execução da utilidade Esfinge Zip
	 */
	private void createZipFile( File fileToZip, boolean isDirectory ) throws SfingeZipException
	{
		ZipOutputStream outFile = null;
		try
		{
			// listFiles() returns the direct children only; subfolders are handled by the
			// recursive overload.
			final File files[] = fileToZip.listFiles();
			final String outFileName = zipFileName;
			outFile = new ZipOutputStream( new FileOutputStream( zipFileName ) );
			createZipFile( files, outFile );
		} catch( IOException e )
		{
			throw new SfingeZipException( 1, "Erro durante execu\u00e7\u00e3o da utilidade Esfinge Zip, Impossivel Abrir arquivo" );
		} finally
		{
			if( outFile != null )
			{
				try
				{
					// finish() writes the central directory before the stream is closed.
					outFile.finish();
				} catch( IOException e1 )
				{
					e1.printStackTrace();
				}
				try
				{
					outFile.closeEntry();
				} catch( IOException e2 )
				{
					e2.printStackTrace();
				}
			}
			closeOutputStream( outFile );
		}
	}
	/**
	 * Adiciona arquivos à compactação
	 * @param files Coleção de arquivos e subdiretórios
	 * @param outFile Stream de saída do Arquivo
	 * @throws SfingeZipException  Erro durante execução da utilidade Esfinge Zip
	 */
	private void createZipFile( File files[], ZipOutputStream outFile ) throws SfingeZipException
	{
		// Recurses into subfolders depth first; only regular files become entries, so an empty
		// folder leaves no entry.
		for( int i = 0; i < files.length; i++ )
		{
			if( stop )
				throw new RuntimeException( "Zip was interrupted" );
			final File f = files[i];
			if( f.isDirectory() )
				createZipFile( f.listFiles(), outFile );
			else
				addZipFile( f, outFile );
		}
	}
	/**
	 * Fecha o Stream de Saída
	 * @param outputStream
	 */
	private void closeOutputStream( OutputStream outputStream ) throws SfingeZipException
	{
		// Null is skipped, so callers can pass a stream that was never opened.
		if( outputStream != null )
		{
			try
			{
				outputStream.flush();
				outputStream.close();
			} catch( IOException e )
			{
				throw new SfingeZipException( 1, "Erro durante execu\u00e7\u00e3o da utilidade Esfinge Zip, Impossivel Fechar arquivo" );
			} finally
			{
				outputStream = null;
			}
		}
	}
	/**
	 * Fecha o Stream de Entrada
	 * @param inputStream
	 */
	private void closeInputStream( InputStream inputStream )
	{
		if( inputStream != null )
		{
			try
			{
				inputStream.close();
			} catch( IOException e )
			{
				new SfingeZipException( 1, "Erro durante execu\u00e7\u00e3o da utilidade Esfinge Zip, Impossivel Fechar arquivo" );
			} finally
			{
				inputStream = null;
			}
		}
	}
	/**
	 * Adiciona ao arquivo atual
	 * @param fileToZip
	 * @param outFile
	 */
	private void addZipFile( File fileToZip, ZipOutputStream outFile )
	{
		final byte[] buf = new byte[1024];
		FileInputStream in = null;
		try
		{
			in = new FileInputStream( fileToZip );
			// The entry name keeps only the nearest parent folder, with its leading backslash; a
			// parent of "C:\a\docs" and a file "x.txt" give the entry "\docs\x.txt".
			final String parentName = "\\" + fileToZip.getParentFile().getName();
			final String fileName = fileToZip.getName();
			final String pathFile = parentName + "\\" + fileName;
			outFile.putNextEntry( new ZipEntry( pathFile ) );
			int len;
			// read returns -1 at end of file, which ends the loop.
			while( (len = in.read( buf )) > 0 )
			{
				if( stop )
					throw new RuntimeException( "Zip was interrupted" );
				outFile.write( buf, 0, len );
			}
		} catch( IOException e )
		{
			throw new RuntimeException( new SfingeZipException( 1, e, "Erro durante execu\u00e7\u00e3o da utilidade Esfinge Zip, Impossivel Abrir arquivo" ) );
		} finally
		{
			if( in != null )
			{
				try
				{
					in.close();
				} catch( IOException e )
				{
					e.printStackTrace();
				}

				in = null;
			}
			try
			{
				// The entry is closed even after a failed read, so the next putNextEntry starts
				// cleanly.
				outFile.closeEntry();
			} catch( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	/**
	 * Adiciona arquivo ao Stream de saída
	 * @param file Nome do arquivo á ser adicionado ao Stream
	 * @param outFile Stream de saída
	 * @param data Conteúdo do arquivo
	 */
	private void addZipFile( String file, ZipOutputStream outFile, byte[] data )
	{
		// The array is written as given, with no copy made.
		byte[] buf = data;
		try
		{
			outFile.putNextEntry( new ZipEntry( file ) );
			outFile.write( buf );
			outFile.closeEntry();
		} catch( IOException e )
		{
			throw new RuntimeException( new SfingeZipException( 1, e, "Erro durante execu\u00e7\u00e3o da utilidade Esfinge Zip, Impossivel Abrir arquivo" ) );
		}
	}
	/**
	 * Método para Descompactar arquivos
	 * 
	 * @param zipFile
	 *            Arquivo Zipado Descompactado no Diretório atual
	 */
	@SuppressWarnings( "unchecked" )
	public void unZip( String zipFile ) throws SfingeZipException
	{
		OutputStream out = null;
		InputStream in = null;
		ZipFile zf = null;
		try
		{
			zf = new ZipFile( zipFile );
			final Enumeration entries = zf.entries();
			while( entries.hasMoreElements() )
			{
				final ZipEntry entry = (ZipEntry) entries.nextElement();
				in = zf.getInputStream( entry );
				final String outFilename = entry.getName();
				// Checked before the output file is opened, so a rejected name never creates a
				// file.
				checkEntryName( outFilename, true );
				// No folders are created here, so an entry whose name has a folder part needs that
				// folder to exist already.
				out = new FileOutputStream( outFilename );
				byte[] buf = new byte[1024];
				int len;
				while( (len = in.read( buf )) > 0 )
				{
					if( stop )
						throw new RuntimeException( "Zip was interrupted" );
					out.write( buf, 0, len );
				}
				// Each entry's streams are closed before the next one is opened, so only one
				// output file is open at a time.
				closeOutputStream( out );
				closeInputStream( in );
			}
		} catch( IOException e )
		{
			new SfingeZipException( 2, "Erro durante execu\u00e7\u00e3o da utilidade Esfinge Zip, Impossivel Abrir arquivo" );
			e.printStackTrace();
		} finally
		{
			if( zf != null )
				try
				{
					zf.close();
				} catch( IOException e ){}
			closeOutputStream( out );
			closeInputStream( in );
		}
	}
	/**
	 * Método para Descompactar arquivos para pasta à ser criada
	 * 
	 * @param zipFile
	 *            Arquivo Zipado
	 * @param pathUnZip
	 *            Pasta Onde os Arquivos podem ser descompactados
	 */
	@SuppressWarnings( "unchecked" )
	public void unZip( String zipFile, String pathUnZip ) throws SfingeZipException
	{
		OutputStream out = null;
		InputStream in = null;
		ZipFile zf = null;
		try
		{
			zf = new ZipFile( zipFile );
			final Enumeration entries = zf.entries();
			while( entries.hasMoreElements() )
			{
				final ZipEntry entry = (ZipEntry) entries.nextElement();
				in = zf.getInputStream( entry );
				// Splits the name at its last backslash, keeping the backslash at the start of the
				// file part; "\docs\x.txt" gives "\x.txt" and "\docs". A name with no backslash
				// keeps its whole name as the file part and an empty folder part.
				final String file = entry.getName().substring( entry.getName().lastIndexOf( "\\" ) == -1 ? 0 : entry.getName().lastIndexOf( "\\" ) );
				final String path1 = entry.getName().substring( 0, entry.getName().lastIndexOf( "\\" ) == -1 ? 0 : entry.getName().lastIndexOf( "\\" ) );
				// pathUnZip is joined without a separator, so it must not end in a backslash for
				// "\docs" to land as a subfolder; "C:\out" gives "C:\out\docs\x.txt".
				final String createPath = pathUnZip + path1;
				final String outFilename = createPath + file;
				// Only ".." segments are rejected here; an absolute-looking name is still joined
				// under pathUnZip.
				checkEntryName( entry.getName(), false );
				final File f = new File( createPath );
				// mkdirs() also creates pathUnZip itself, and its result is not checked; a failure
				// shows up as an error when the output file is opened.
				f.mkdirs();
				out = new FileOutputStream( outFilename );
				final byte[] buf = new byte[1024];
				int len;
				while( (len = in.read( buf )) > 0 )
				{
					if( stop )
						throw new RuntimeException( "Zip was interrupted" );
					out.write( buf, 0, len );
				}
				closeOutputStream( out );
				closeInputStream( in );

			}
		} catch( IOException e )
		{
			new SfingeZipException( 2, "Erro durante execu\u00e7\u00e3o da utilidade Esfinge Zip, Impossivel Abrir arquivo" );
			e.printStackTrace();
		} finally
		{
			if( zf != null )
				try
				{
					zf.close();
				} catch( IOException e ){}
			closeOutputStream( out );
			closeInputStream( in );
		}
	}
	/**
	 * Método para Descompactar um arquivo Zipado
	 * 
	 * @param zipFile
	 *            Arquivo zipado
	 */
	@SuppressWarnings( "unchecked" )
	public void unZip( File zipFile ) throws SfingeZipException
	{
		OutputStream out = null;
		InputStream in = null;
		ZipFile zf = null;
		try
		{
			zf = new ZipFile( zipFile );
			final Enumeration entries = zf.entries();
			while( entries.hasMoreElements() )
			{
				final ZipEntry entry = (ZipEntry) entries.nextElement();
				in = zf.getInputStream( entry );
				final String outFilename = entry.getName();
				checkEntryName( outFilename, true );
				out = new FileOutputStream( outFilename );
				final byte[] buf = new byte[1024];
				int len;
				while( (len = in.read( buf )) > 0 )
				{
					if( stop )
						throw new RuntimeException( "Zip was interrupted" );
					out.write( buf, 0, len );
				}
				closeOutputStream( out );
				closeInputStream( in );
			}
		} catch( IOException e )
		{
			new SfingeZipException( 2, "Erro durante execu\u00e7\u00e3o da utilidade Esfinge Zip, Impossivel Abrir arquivo" );
			e.printStackTrace();
		} finally
		{
			if( zf != null )
				try
				{
					zf.close();
				} catch( IOException e ){}
			closeOutputStream( out );
			closeInputStream( in );
		}
	}
	/**
	 * Método para Descompactar arquivos Zipados para pasta à ser criada
	 * 
	 * @param zipFile
	 *            Arquivo Zipado *.zip
	 * @param pathUnZip
	 *            Pasta Destino
	 * @throws SfingeZipException Erro durante execução da utilidade Esfinge Zip
	 */
	@SuppressWarnings( "unchecked" )
	public void unZip( File zipFile, String pathUnZip ) throws SfingeZipException
	{
		OutputStream out = null;
		InputStream in = null;
		ZipFile zf = null;
		try
		{
			zf = new ZipFile( zipFile );
			final Enumeration entries = zf.entries();
			while( entries.hasMoreElements() )
			{
				final ZipEntry entry = (ZipEntry) entries.nextElement();
				in = zf.getInputStream( entry );
				final String file = entry.getName().substring( entry.getName().lastIndexOf( "\\" ) == -1 ? 0 : entry.getName().lastIndexOf( "\\" ) );
				final String path1 = entry.getName().substring( 0, entry.getName().lastIndexOf( "\\" ) == -1 ? 0 : entry.getName().lastIndexOf( "\\" ) );
				final String createPath = pathUnZip + path1;
				final String outFilename = createPath + file;
				checkEntryName( entry.getName(), false );

				final File f = new File( createPath );
				f.mkdirs();

				out = new FileOutputStream( outFilename );
				final byte[] buf = new byte[1024];
				int len;
				while( (len = in.read( buf )) > 0 )
				{
					if( stop )
						throw new RuntimeException( "Zip was interrupted" );
					out.write( buf, 0, len );
				}
				closeOutputStream( out );
				closeInputStream( in );

			}
		} catch( IOException e )
		{
			// The only unZip variant that reports failure to the caller, with the cause attached.
			throw new SfingeZipException( 2, e, "Erro durante execu\u00e7\u00e3o da utilidade Esfinge Zip, Impossivel Abrir arquivo" );
		} finally
		{
			if( zf != null )
				try
				{
					zf.close();
				} catch( IOException e ){}
			closeOutputStream( out );
			closeInputStream( in );
		}
	}
	/**
	 * Método para Descompactar arquivos Zipados para pasta à ser criada
	 * Este Método ignora o path original compactado.
	 * 
	 * @param zipFile
	 *            Arquivo Zipado *.zip
	 * @param pathUnZip
	 *            Pasta Destino
	 */
	@SuppressWarnings( "unchecked" )
	public void unZipIgnorePath( File zipFile, String pathUnZip ) throws SfingeZipException
	{
		OutputStream out = null;
		InputStream in = null;
		ZipFile zf = null;
		try
		{
			zf = new ZipFile( zipFile );
			final Enumeration entries = zf.entries();
			while( entries.hasMoreElements() )
			{
				final ZipEntry entry = (ZipEntry) entries.nextElement();
				in = zf.getInputStream( entry );
				// Every folder part is dropped, so entries with the same file name in different
				// folders overwrite each other, and the last one read wins.
				final String file = entry.getName().substring( entry.getName().lastIndexOf( "\\" ) == -1 ? 0 : entry.getName().lastIndexOf( "\\" ) );
				final String createPath = pathUnZip;
				final String outFilename = createPath + file;
				// Only the file part is checked, because that is the only part joined onto
				// pathUnZip.
				checkEntryName( file, false );

				File f = new File( createPath );
				f.mkdirs();
				out = new FileOutputStream( outFilename );
				final byte[] buf = new byte[1024];
				int len;
				while( (len = in.read( buf )) > 0 )
				{
					if( stop )
						throw new RuntimeException( "Zip was interrupted" );
					out.write( buf, 0, len );
				}
				closeOutputStream( out );
				closeInputStream( in );
			}
		} catch( IOException e )
		{
			new SfingeZipException( 2, "Erro durante execu\u00e7\u00e3o da utilidade Esfinge Zip, Impossivel Abrir arquivo" );
			e.printStackTrace();
		} finally
		{
			if( zf != null )
				try
				{
					zf.close();
				} catch( IOException e ){}
			closeOutputStream( out );
			closeInputStream( in );
		}
	}
	/**
	 * Método para testes
	 * 
	 * @param args
	 * @throws FileNotFoundException
	 */
	public static void main( String[] args ) throws FileNotFoundException
	{
		final File file = new File( "C:\\Projects\\Tribunal Utils\\src\\br\\gov\\sc\\tce\\esfinge\\util\\file\\" );
		final File file2 = new File( "C:\\zipTeste.zip" );
		final SfingeZipUtils zip = new SfingeZipUtils( "C:\\zipTeste.zip" );
		final String teste = "TesteTesteTesteTesteTesteTesteTesteTeste";
		final String args2[] = { "", "C:\\Projects\\Tribunal Utils\\src\\br\\gov\\sc\\tce\\esfinge\\util\\file\\zip\\Teste2.txt" };
		try
		{
			zip.createZip( file );
			zip.unZip( file2, "C:\\Demo\\Teste" );
		} catch( SfingeZipException e )
		{
			e.printStackTrace();
		}
	}
	/**
	 * Verifica se o nome da entrada permanece dentro da pasta de destino
	 * @param name Nome da entrada
	 * @param relativeOnly Exige que o nome não seja um caminho absoluto
	 * @throws IOException Nome de entrada inválido
	 */
	private static void checkEntryName( String name, boolean relativeOnly ) throws IOException
	{
		// Both slash and backslash count as separators, so a ".." segment is caught in either
		// style.
		for( String part : name.split( "[\\\\/]" ) )
		{
			if( part.equals( ".." ) )
				throw new IOException( "Entrada inv\u00e1lida no arquivo zip: " + name );
		}
		// When relativeOnly is true, an absolute name is rejected because it would be written
		// outside the working directory.
		if( relativeOnly && new File( name ).isAbsolute() )
			throw new IOException( "Entrada inv\u00e1lida no arquivo zip: " + name );
	}
	/**
	 * Aborta a execução da compactação
	 */
	public void abort()
	{
		// Seen by the loops only between chunks or entries; a chunk that has already started is
		// finished before the stop takes effect.
		this.stop = true;
	}
	/**
	 * Verifica se um Arquivo Zip é Válido
	 * @param file Arquivo a ser verificado
	 * @return True para Válido ou False para inválido
	 */
	public static boolean isZipValido( File file )
	{
		ZipFile zipfile = null;
		try
		{
			// A file counts as valid only if ZipFile can open it and read its central directory;
			// entry contents are not read.
			zipfile = new ZipFile( file );
		} catch( ZipException e )
		{
			return false;
		} catch( IOException e )
		{
			return false;
		} finally
		{
			try
			{
				if( zipfile != null )
				{
					// Closed at once, so checking a file keeps no handle on it.
					zipfile.close();
					zipfile = null;
				}
			} catch( IOException e )
			{
			}
		}
		return true;
	}
}
