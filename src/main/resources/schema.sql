-- Esquema do banco (PostgreSQL), carregado num banco novo e vazio:
--   psql -q -d opec_teste -f src/main/resources/schema.sql
-- Tabelas e colunas que o código lê ou grava, por módulo.

-- ==== geral ====

-- Login dos sistemas (Iniciar1000/2000/3000, IniciarContasReceber).
create table jmsu0001 (
    usuario varchar(30) primary key,
    senha varchar(30),
    emissora int,
    padrao varchar(1),
    acesso varchar(1)
);

-- Empresa principal (Conta000, JFin90337).
create table conta000 (
    codigo int primary key,
    cgc varchar(18),
    empresa varchar(60),
    endereco varchar(60),
    cidade varchar(40),
    cep varchar(9),
    uf varchar(2),
    inicio_periodo date,
    fim_periodo date,
    adm_01 varchar(60),
    adm_02 varchar(60)
);

-- Emissoras / redes (Opec0071). numero_auto é o contador das autorizações.
create table opec0071 (
    cod_rede int primary key,
    emissora varchar(40),
    prefixo_auto varchar(4),
    numero_auto int default 0
);

-- Operadores (nome mostrado em Pessoas_grupo).
create table operador (
    oper_codigo int primary key,
    oper_nome varchar(60)
);

-- Registro de acessos (Foacesso).
create table foacesso (
    codigo serial primary key,
    matricula varchar(60),
    data_mov date,
    ip varchar(45)
);

-- ==== jalvato ====

-- Programas.
create table opec0070 (
    sigla varchar(5) primary key,
    programa varchar(40),
    tipo_programa varchar(1),
    deixa_rotativo varchar(1),
    status varchar(1),
    data_ar_final date,
    valor30 numeric(12,2)
);

-- Músicas.
create table opec0021 (
    codigo int primary key,
    interpetre int,
    musica varchar(60),
    classe varchar(2),
    periodicidade int,
    genero int,
    ativa varchar(1),
    primeira_exib date,
    proxima_exib date,
    ultima_exib date,
    tema varchar(2),
    tipo varchar(2),
    caract varchar(60),
    exec_diurna varchar(1),
    exec_noturna varchar(1),
    tempo varchar(6),
    tempo_seg int,
    local_musica varchar(2),
    numero varchar(10),
    posicao int,
    participacao varchar(60),
    compositor varchar(60),
    top varchar(1),
    top_com int,
    ultima_top date,
    chave_ultima int,
    chamada varchar(1),
    usuario varchar(30)
);

-- Gêneros musicais.
create table opec0022 (
    codigo int primary key,
    genero varchar(40),
    usuario varchar(30)
);

-- Periodicidade musical (dias).
create table opec0024 (
    codigo int primary key,
    classificacao varchar(40),
    periodicidade int,
    usuario varchar(30)
);

-- Posições da matriz musical.
create table opec0027 (
    codigo serial primary key,
    programacao varchar(40),
    matriz int,
    qual_bloco int,
    posicao int,
    genero int,
    periodicidade int,
    classe varchar(2),
    tema varchar(2),
    tipo varchar(2),
    ultima_exibicao date,
    arquivo varchar(100),
    usuario varchar(30)
);

-- Intérpretes.
create table opec0029 (
    codigo int primary key,
    interpetre varchar(40),
    maxima_dia int,
    minimo_dia int,
    intervalo int,
    especial varchar(1),
    caract varchar(2),
    usuario varchar(30)
);

-- Breaks por programa.
create table opec0112 (
    programa varchar(5),
    break111 int,
    horario_final varchar(5),
    duracao int,
    net int,
    horario_break varchar(5),
    usuario varchar(30),
    primary key (programa, break111)
);

-- Matrizes musicais.
create table opec0212 (
    codigo int primary key,
    programa varchar(5),
    matriz int,
    ativa varchar(1),
    total int,
    matriz_musical int,
    especial varchar(1),
    usuario varchar(30)
);

-- Programação musical gerada.
create table opec0227 (
    codigo serial primary key,
    artista int,
    data_programa date,
    bloco int,
    posicao int,
    musica int,
    sigla_programa varchar(5),
    conteudo varchar(3),
    emissora int
);

-- Grade de programação diária.
create table opec0075 (
    emissora int,
    rota int,
    programa varchar(5),
    data_prog date,
    m_tarde varchar(2),
    horario_prog varchar(5),
    fim_programacao varchar(5),
    qdade_break int,
    prog_cancelado varchar(1),
    tempo_com int,
    duracao_break int,
    tempo_net int,
    livre_net numeric(9,2),
    livre_break numeric(9,2),
    inter int,
    livre_inter numeric(9,2),
    livre_inter_net numeric(9,2)
);

-- Breaks do dia (tempos em segundos).
create table opec0077 (
    emissora int,
    rota int,
    programa varchar(5),
    data_programa date,
    break77 int,
    hora_pre varchar(5),
    tempo_break int,
    tempo_nacional int,
    tempo_break_dis int,
    tempo_net_dis int
);

-- Inserções programadas.
create table opec0074 (
    codigo serial primary key,
    autorizacao varchar(20),
    emissora int,
    programa varchar(5),
    data_programa date,
    break74 int,
    local_nacional varchar(3),
    titulo varchar(60),
    tempo_com numeric(7,2),
    status_remanej varchar(1)
);

-- Espaços ocupados nos breaks.
create table opec0201 (
    emissora int,
    programa varchar(5),
    data_programa date,
    break201 int,
    qual_espaco varchar(3),
    tipo_insercao varchar(4)
);

-- Inserções rotativas solicitadas.
create table opec0204 (
    codigo int primary key,
    autorizacao varchar(20),
    emissora int,
    data_inser date,
    titulo varchar(60),
    tempo numeric(7,2),
    tipo_tempo varchar(1),
    horario_inicio varchar(5),
    horario_fim varchar(5),
    codigo_tipo varchar(4),
    noite_solic int,
    noite_atendido int,
    tarde_solic int,
    tarde_atendido int,
    manha_solic int,
    manha_atendido int,
    madrug_solic int,
    madrug_atendido int,
    quinto_elem_sol int,
    quinto_ele_at int
);

-- Faixas de horário (madrugada, manhã, tarde, noite), linha 1.
create table opec0215 (
    codigo int primary key,
    limite1 varchar(5),
    final1 varchar(5),
    limite2 varchar(5),
    final2 varchar(5),
    limite3 varchar(5),
    final3 varchar(5),
    limite4 varchar(5),
    final4 varchar(5)
);

-- Ocorrências da programação.
create table opec0106 (
    sigla varchar(5),
    data_ocorrencia date,
    descricao varchar(300),
    nivel varchar(2),
    realizada varchar(1),
    usuario varchar(30)
);

-- Ocorrências das autorizações.
create table opec0228 (
    emissora int,
    autorizacao varchar(20),
    data_ocorrencia date,
    descricao varchar(300),
    nivel varchar(2),
    usuario varchar(30),
    titulo varchar(60),
    tempo numeric(7,2)
);

create table pessoas_grupo (
    seq_pessoas_grupo serial primary key,
    ds_grupo varchar(40),
    fg_ativo varchar(1),
    id_programa varchar(5),
    dt_atualizacao date,
    id_empresa int,
    indicador_cliente varchar(1),
    indicador_fornecedor varchar(1),
    indicador_colaborador varchar(1),
    operador_alteracao int,
    data_atualizacao date
);

-- Telespectadores (JOpec0635): Usuario trata cod como texto (tira '.', '_', '/', '-').
create table usuario (
    cod varchar(20) primary key,
    nome varchar(60),
    email varchar(100),
    senha varchar(30),
    informe_programacao varchar(20),
    data_cadastro date default current_date
);

-- ==== dalnodex ====

-- Materiais a gravar.
create table opec0078 (
    emissora_veic int,
    codigo int,
    titulo varchar(60),
    tempo_com numeric(7,2),
    autorizacao varchar(20),
    data_inicio date,
    validade_aut date,
    gravado varchar(1),
    quem_gravou varchar(30),
    data_gravacao date,
    primary key (codigo, emissora_veic)
);

-- ==== welledex ====

-- Tabelas de preço (cabeçalho).
create table opec0036 (
    cod_tabela int primary key,
    tabela varchar(30),
    sigla varchar(2)
);

create table opec0042 (
    cod_venda int primary key,
    emissora int
);

-- Preços por programa, ano e mês (gerados por cria_opec0016).
create table opec0016 (
    cod_sistema int,
    sigla varchar(5),
    ano varchar(4),
    mes varchar(2),
    valor_30 numeric(12,2),
    usuario varchar(30)
);

-- Preço de um programa numa tabela, ano e mês (JOpec0036 "Cria Tabela"). mes_ano ('MMYYYY')
-- repete ano e mês e não é gravado. Uma linha que já existe fica como está.
-- Devolve 1 quando cria a linha, 0 quando ela já existia.
create function cria_opec0016(cod int, sigla_programa varchar, mes_ano varchar, valor numeric,
                              usuario_inc varchar, ano_tabela varchar, mes_tabela varchar)
returns int language plpgsql as $$
begin
    if exists (select 1 from opec0016 where cod_sistema = cod and sigla = sigla_programa
               and ano = ano_tabela and mes = mes_tabela) then
        return 0;
    end if;
    insert into opec0016 (cod_sistema, sigla, ano, mes, valor_30, usuario)
    values (cod, sigla_programa, ano_tabela, mes_tabela, valor, usuario_inc);
    return 1;
end $$;

-- Autorizações.
create table opec0073 (
    autorizacao varchar(20) primary key,
    emissora int,
    clientes int,
    data_venda date,
    valor_afaturar numeric(14,2),
    over_02 numeric(14,2),
    cod_tipo_fat int,
    cod_agencia int,
    cod_cobranca int,
    cod_contato int,
    atividade int,
    perc_desconto numeric(7,2),
    veiculadas int,
    ano varchar(4),
    mes varchar(2),
    over_mes_ano varchar(10),
    venda_perm varchar(1),
    data_vencimento date,
    produto varchar(60),
    emissora_agen int,
    representantes int,
    perc_agencia numeric(7,2),
    rota int,
    tabela int,
    usuario varchar(30),
    aut_agencia varchar(20),
    aut_permuta varchar(20),
    prioridade int,
    conc_desconto varchar(1),
    local_cobranca int,
    fatura_contra int,
    observacao varchar(300),
    status_apuracao varchar(1),
    preco_ano varchar(4),
    preco_mes varchar(2),
    data_emissao date,
    dia_inicio int,
    dia_fim int,
    data_001 date,
    data_002 date,
    calculo_perc varchar(1),
    campanha varchar(60),
    valor_ecad numeric(14,2),
    numero_midia varchar(20),
    transf_fatut varchar(1)
);

-- Títulos / tempos de uma autorização.
create table opec0223 (
    emissora int,
    autorizacao varchar(20),
    tempo_com numeric(7,2),
    titulo varchar(60),
    quantidade int,
    numero_midia varchar(20),
    material varchar(60),
    usuario varchar(30)
);

-- Itens da autorização. sysweb/JFin77271 também usa esta tabela para a escala de
-- motoristas (placa ... categoria_02); dia_01..dia_31 recebem texto de lá.
create table opec0233 (
    codigo serial primary key,
    emissora int,
    autorizacao varchar(20),
    tempo_com numeric(7,2),
    titulo varchar(60),
    programa varchar(5),
    dia_01 varchar(4), dia_02 varchar(4), dia_03 varchar(4), dia_04 varchar(4),
    dia_05 varchar(4), dia_06 varchar(4), dia_07 varchar(4), dia_08 varchar(4),
    dia_09 varchar(4), dia_10 varchar(4), dia_11 varchar(4), dia_12 varchar(4),
    dia_13 varchar(4), dia_14 varchar(4), dia_15 varchar(4), dia_16 varchar(4),
    dia_17 varchar(4), dia_18 varchar(4), dia_19 varchar(4), dia_20 varchar(4),
    dia_21 varchar(4), dia_22 varchar(4), dia_23 varchar(4), dia_24 varchar(4),
    dia_25 varchar(4), dia_26 varchar(4), dia_27 varchar(4), dia_28 varchar(4),
    dia_29 varchar(4), dia_30 varchar(4), dia_31 varchar(4),
    dia_inicio int,
    dia_fim int,
    flag_operacao varchar(1),
    posicao_break int,
    fita varchar(20),
    total int,
    transferido varchar(1),
    quant_dia int,
    restrito varchar(1),
    loc_nac varchar(3),
    break_especific varchar(1),
    qual_break int,
    categoria varchar(2),
    inter varchar(1),
    unitario numeric(14,2),
    valor_total numeric(14,2),
    usuario varchar(30),
    tipo varchar(2),
    juntadia varchar(1),
    numero_midia varchar(20),
    horario_inicial varchar(5),
    horario_final varchar(5),
    valor_tabela numeric(14,2),
    emissora_veic int,
    falsa_data date,
    placa varchar(8),
    cpf varchar(11),
    nome_motorista varchar(60),
    cod_horario int,
    cpf2 varchar(11),
    categoria_02 varchar(2)
);

-- Fator por tempo.
create table opec0085 (
    tempo numeric(7,2) primary key,
    fator numeric(10,4)
);

-- Fator por tipo.
create table opec0234 (
    tipo varchar(2) primary key,
    fator numeric(10,4)
);

-- ==== sysweb ====

create table scebanco (
    codigo_contabil int primary key,
    descricao varchar(50),
    conta varchar(12),
    ultimo_cheque int,
    praca varchar(40),
    cod_banco int,
    cod_agencia int,
    tipo varchar(1)
);

-- Duplicatas (tipo '30' a receber, '50' a pagar).
create table scedupli (
    cod_empresa int,
    tipo varchar(2),
    os_numero int,
    nr_dupli int,
    data_pagamento date,
    data_vencimento date,
    valor_recebido numeric(14,2),
    valor_titulo numeric(14,2),
    forma int,
    emite_cheque varchar(1),
    liquidado varchar(1),
    cheque_emitido varchar(1),
    cheque_nr int,
    caracteristica varchar(2),
    primary key (cod_empresa, tipo, os_numero, nr_dupli)
);

create table scefor (
    codigo int primary key,
    razao varchar(60),
    cgc_cpf varchar(18)
);

create table scefor_vaf (
    inscricao varchar(20) primary key,
    codigo int,
    razao varchar(60),
    endereco varchar(60),
    contato varchar(40),
    cidade varchar(40),
    uf varchar(2),
    fone1 varchar(15),
    caixa_postal varchar(10),
    agencia_postal int,
    cgc_cpf varchar(18),
    cep varchar(9),
    tipo_fornecedor varchar(2),
    email varchar(100),
    integra varchar(1),
    nivel01 varchar(10),
    nivel02 varchar(10),
    nivel03 varchar(10),
    nivel04 varchar(10),
    nivel05 varchar(10),
    nivel06 varchar(10),
    sinal int,
    codigo_contabil int,
    tipo varchar(2),
    cod_banco int,
    cod_agencia int,
    conta int,
    usuario varchar(30),
    observacoes varchar(300),
    declara_dirf varchar(1)
);

-- Cheques agrupados (refeita a cada pesquisa).
create table sceunific (
    codigo_unificacao serial primary key,
    banco int,
    data_emissao date,
    razao varchar(60),
    valor_total numeric(14,2),
    quantidade int,
    credor int,
    cheque_nr int
);

create table scecaixa (
    codigo serial primary key,
    data_movimento date,
    data_compensado date,
    valor numeric(14,2),
    banco int,
    tipo_movimento varchar(1),
    descricao varchar(60),
    compensado varchar(1),
    deb_cre varchar(4),
    nr_doc varchar(20)
);

-- Retorno bancário.
create table sceretor (
    data_liquida date,
    conta_corrente varchar(20),
    valor_liquido numeric(14,2),
    despesa_banco numeric(14,2)
);

create table scelocal (
    codigo int primary key,
    razao varchar(60),
    endereco varchar(50),
    bairro varchar(40),
    cep varchar(9),
    cidade varchar(40),
    uf varchar(2),
    ddd_fone varchar(15),
    contato varchar(40)
);

-- Horários (HH:MM).
create table fohora (
    codigo int primary key,
    entrada varchar(5),
    saida varchar(5),
    desc_sai varchar(5),
    desc_ent varchar(5),
    obs varchar(22),
    saida_h int
);

create table mov_mes_motoris (
    placa varchar(8),
    cpf varchar(11),
    data_programa date,
    turno varchar(2),
    cod_horario int,
    hora_entrada varchar(5),
    hora_saida varchar(5)
);

create table scemotoris (
    cpf varchar(11) primary key,
    motorista varchar(60),
    cod_horario int,
    turno varchar(2),
    ativo varchar(1)
);

-- Sem coluna turno: JFin77271 filtra "turno" sem prefixo junto com scemotoris.
create table sceveic_motoris (
    placa varchar(8),
    cpf varchar(11)
);

create table scemovveic (
    motorista varchar(11),
    cod_tabela int,
    id_origem int,
    tipo varchar(2),
    nr_registro int,
    nr_ticket int,
    quantidade numeric(14,3),
    km_inicio int,
    km_final int,
    valor_unitario numeric(14,4),
    valor numeric(14,2),
    atualizado varchar(1)
);

create table scerfrota (
    id_arquivo int primary key,
    data_emissao date,
    placa varchar(8)
);

create table scetabela (
    codigo int primary key,
    descricao varchar(60),
    dias int
);

create table sceveic (
    placa varchar(8) primary key,
    unidade varchar(2)
);

-- Lançamentos contábeis (refeita por JFin98957).
create table scelanc (
    cod_empresa int,
    tipo varchar(2),
    os_numero int,
    data_mov date,
    cod_hist int,
    descricao varchar(60),
    conta_debito int,
    conta_credito int,
    valor numeric(14,2)
);

create table scemov (
    cod_empresa int,
    tipo varchar(2),
    os_numero int,
    cod_produto int,
    valor_unitario numeric(14,4),
    quantidade numeric(14,3)
);

create table scemat (
    cod_produto int primary key,
    tabelatipo int
);

create table scetipo (
    codigo_contabil int primary key,
    codigo_debito int,
    codigo_credito int
);

create table scebombamov (
    codigo serial primary key,
    data date,
    fornecedor int,
    bombanr int,
    autorizacao varchar(20),
    valor numeric(14,2),
    quantidade numeric(14,3),
    serie varchar(10),
    valor_unitario numeric(14,4),
    observacao varchar(300),
    abastecimento varchar(20),
    nota varchar(20),
    placa varchar(8),
    kmm int,
    combustivel int,
    tipo varchar(2)
);

create table scebomba (
    codigo int primary key,
    tipo varchar(2),
    quantidade numeric(14,3),
    valor_total_atual numeric(14,2),
    valor_unitario_atual numeric(14,4)
);

create table scetipocomb (
    codigo int primary key,
    descricao varchar(40)
);

create table sceevento (
    codigo int primary key,
    descricao varchar(60),
    dias int,
    valor numeric(14,2),
    dias_validade int,
    tipo_servico varchar(2),
    titulo varchar(60),
    motivo int,
    cod_servico int
);

create table sceeventog (
    codigo int primary key,
    descricao varchar(60),
    codigo_evento int,
    data_inicio date,
    codigo_local int,
    data_final date,
    observacao varchar(300),
    motivo int,
    cod_servico int
);

create table sceinvent (
    codigo int primary key,
    natureza varchar(40)
);

create table scetipov (
    codigo int primary key,
    tipo varchar(40)
);

create table scetiposerv (
    codigo int primary key,
    descricao varchar(60)
);

-- ==== sce10000 ====

create table sceemp (
    codigo_empresa int primary key,
    razao varchar(60)
);

-- ==== nota ====

-- Notas / ordens de serviço (tipo '30' venda, '50' fornecedor).
create table scenota (
    cod_empresa int,
    tipo varchar(2),
    os_numero int,
    agencia int,
    codigo int,
    cancelada varchar(1),
    observacao varchar(300),
    nota_fornecedor varchar(20),
    nota_empenho varchar(20),
    total_venda numeric(14,2),
    valor_retido_ir numeric(14,2),
    data_emissao date,
    protocolo_nfe varchar(50),
    nr_nota_nfe int,
    cod_verificacao_nfe varchar(50),
    emitida varchar(1),
    -- serviço e valores da NFS-e (NFeServico)
    discriminacao varchar(2000),
    codigo_cnae int,
    item_lista_servico int,
    cod_tributacao_municipio varchar(20),
    aliquota numeric(7,4),
    base_calculo numeric(14,2),
    valor_iss numeric(14,2),
    valor_iss_retido numeric(14,2),
    valor_deducoes numeric(14,2),
    valor_pis numeric(14,2),
    valor_cofins numeric(14,2),
    valor_csll numeric(14,2),
    outras_retencoes numeric(14,2),
    desconto_condicionado numeric(14,2),
    desconto_incondicionado numeric(14,2),
    valor_liquido numeric(14,2),
    primary key (cod_empresa, tipo, os_numero)
);

create table scecli (
    codigo int primary key,
    razao varchar(60),
    -- tomador da NFS-e (NFeServico)
    cgc_cpf varchar(18),
    endereco varchar(60),
    numero int,
    complemento varchar(30),
    bairro varchar(40),
    cod_municipio int,
    uf varchar(2),
    cep varchar(9),
    telefone varchar(20),
    email varchar(80)
);
