/*
 * Keeps a local SQLite catalogue of artworks in a single table. It seeds the table with a fixed
 * list of rows whenever the table is built or rebuilt, and answers the app's read queries:
 * stepping by id, stepping through favorites, listing all rows or only favorites, counting, and a
 * random pick. SQLiteOpenHelper drives setup: onCreate builds the table and calls InsertRows,
 * which sends every row through InsertArt, and onUpgrade drops the table and repeats that path.
 * Each read method gets the database through getReadableDatabase, runs a raw query, maps every
 * cursor row to an Arte with the same eleven-column mapping, then closes the cursor. Favorites are
 * plain text: new rows start as "no", toggleFavorite writes whatever string it is given, and the
 * favorite queries match only "yes".
 */
package com.nordatix.estuarte;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

/**
 * Extends SQLiteOpenHelper, so the framework decides when onCreate or onUpgrade runs. It does this
 * by comparing the version stored in the database file with DATABASE_VERSION when the database is
 * first opened.
 */
public class ArtSqlHelper extends SQLiteOpenHelper {

    /**
     * Tag for the warning that onUpgrade logs before it discards the table.
     */
    private static final String TAG = "ArtSqlHelper";
    /**
     * File name the helper opens in the app's database directory. Changing it makes the helper
     * find no existing file, create a new one and run onCreate again, leaving the old file and its
     * favorites untouched but unused.
     */
    private static final String DATABASE_NAME = "SMART13";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that already hold an
     * older file. Here that drops the table and reseeds it, so every stored favorite goes back to
     * "no".
     */
    private static final int DATABASE_VERSION = 3;
    /**
     * The public table and column names can be used by other classes to build their own queries.
     * The private ones are referenced only inside this helper.
     */
    public static final String TABLE = "Arte";
    /**
     * "_id" is the primary-key column name that Android's cursor adapters expect. It is also the
     * value that getNext, getPrevious, the favorite stepping and getRandomObra compare against.
     */
    public static final String ID = "_id";
    public static final String ARTIST = "artist";
    public static final String ARTNAME = "artname";
    /**
     * The year and yearpainted columns hold free text, including hyphenated ranges and non-numeric
     * words in the seed rows. That is why every column except _id is declared text and nothing
     * here parses them as numbers.
     */
    private static final String YEAR = "year";
    private static final String CITY = "city";
    private static final String DESCRIPTION = "description";
    /**
     * FILEPATH and PREVIEW each store a separate image file name per row. The seed rows keep them
     * distinct, so no two rows share the same pair.
     */
    private static final String FILEPATH = "filepath";
    private static final String PREVIEW = "preview";
    /**
     * Favorite flag stored as a string, not a boolean. Every favorite query here compares it with
     * the exact literal yes.
     */
    private static final String FAVORITE = "favorite";
    private static final String MEDIUM = "medium";
    private static final String YEAR_PAINTED = "yearpainted";

    /**
     * Shared instance created lazily by getDBAdapterInstance. Because it is static, it lives for
     * the whole process, and every caller that goes through that method shares one helper and one
     * connection.
     */
    private static ArtSqlHelper mDBConnection;



    /**
     * Handle fetched most recently by a query method; each method reassigns it before use. Once
     * the database is open, getReadableDatabase and getWritableDatabase return the helper's cached
     * connection, so fetching it on every call does not reopen the file.
     */
    private SQLiteDatabase myDataBase;

    /**
     * Passing the name and version lets the superclass open the file lazily. Nothing touches disk
     * until the first getReadableDatabase or getWritableDatabase call, and the null argument
     * selects the default cursor factory.
     */
    public ArtSqlHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    /**
     * Runs when the database file has no table version yet. SQLiteOpenHelper calls it inside a
     * transaction it has opened, so the CREATE TABLE and all the seed inserts commit together, or
     * roll back together if an exception escapes.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // create table

        final String CREATE_TABLE_ARTE = "create table " + TABLE + "( "
                + ID
                + " integer primary key autoincrement, "
                + ARTIST
                + " text, "
                + ARTNAME
                + " text, "
                + YEAR
                + " text, "
                + CITY
                + " text, "
                + DESCRIPTION
                + " text, "
                + FILEPATH
                + " text, "
                + PREVIEW
                + " text, "
                + FAVORITE
                + " text, "
                + MEDIUM
                + " text, "
                + YEAR_PAINTED
                + " text); ";

        // The schema must be in place before the count and seed steps below, because both read
        // from and write to this table.
        db.execSQL(CREATE_TABLE_ARTE);

        // Uses the overload that takes db rather than calling getReadableDatabase. The helper is
        // still opening the database at this point, and a nested getDatabase call would throw
        // IllegalStateException. On the table just created, the count is 0, so the seed rows are
        // inserted.
        if (getObraCount(db) == 0) {
            InsertRows(db);
        }
    }

    /**
     * Called when the stored version is lower than DATABASE_VERSION, for example a file at version
     * 2 opened by code at version 3. Like onCreate, it runs inside the helper's transaction.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < newVersion) {
            // A warning-level log entry, so the data loss that follows shows up in the device log.
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            // Dropping the table discards every row, including user favorites. The following
            // onCreate rebuilds the same schema and reseeds it, so after an upgrade the content
            // matches a fresh install and every favorite is back to "no".
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            // Calls onCreate directly on the same db handle rather than reopening the database, so
            // the drop, the create and the reseed all stay in one transaction.
            onCreate(db);
        }

    }

    /**
     * Inserts the fixed catalogue of 34 rows, one InsertArt call each, on the handle passed in by
     * onCreate. The call order fixes the ids, assuming each insert succeeds. Reordering, adding or
     * removing a call changes which artwork getNext, getPrevious and getRandomObra reach for a
     * given id. Nothing here checks for existing rows; the zero-count guard in onCreate is what
     * limits seeding to an empty table.
     */
    public void InsertRows(SQLiteDatabase db) {
        // On a fresh table this row gets _id 1, where getPrevious stops. The arguments follow
        // InsertArt's order: artist, title, year text, city, description, main image file, preview
        // image file, medium and year painted.
        InsertArt(
                db,
                "Angélica Rivera",
                "Fósil",
                "1973",
                "San Juan",
                "Estudió en la Escuela de Artes Plásticas de Puerto Rico. Obtuvo " +
                        "su Maestría en Estudios Puertorriqueños del Centro de Estudios Avanzados de " +
                        "Puerto Rico el Caribe. Ha realizado tanto exhibiciones de carácter individual " +
                        "como colectiva y ha recibido distinciones como la Mención del Honor de la " +
                        "exposición Women in the Arts 99 en The Florida Museum of Hispanic, and Latin " +
                        "American Art. En 1988, fue seleccionada artista residente por la Fundación de " +
                        "Artistas Residentes del Parsons School of Design.",
                "angelica_rivera.jpg", "angelica_rivera500.jpg", "óleo/masonite",
                "1997");

        // _id 2 on a fresh table. The description is built from concatenated literals only to keep
        // source lines short; the stored value is a single string.
        InsertArt(
                db,
                "Antonio Maldonado",
                "Hombres bailando",
                "1920",
                "Manatí",
                "Es uno de los destacados artistas puertorriqueños de la generación" +
                        " del 50 en Puerto Rico. Realizó sus primeros estudios de dibujo y pintura bajo " +
                        "la tutela de Magdalena López de Victoria. En San Juan, se integró al taller de " +
                        "rótulos de Juan Rosado y luego cursó estudios de pintura con los pintores " +
                        "Cristóbal Ruiz y Alejandro Sánchez Felipe y la norteamericana Gretchen Wood. " +
                        "De 1947 a 1950 estudió dibujo, óleo y pintura mural en la Escuela Nacional de " +
                        "Artes  Plásticas de México. En 1957, se incorporó al Taller de Gráfica de la" +
                        " DIVEDCO y dirigió el mismo de 1963 hasta su retiro en e198. Su obra de estilo " +
                        "realista aborda temas populares de nuestra cultura puertorriqueña en imágenes " +
                        "llenas de intensidad  dramatismo.",
                "antonio_maldonado.jpg", "antonio_maldonado500.jpg", "óleo/masonite",
                "1961");

        // _id 3. The medium is free text with a slash between support and material, stored exactly
        // as given.
        InsertArt(
                db,
                "Augusto Marín",
                "Neptuno",
                "1921",
                "Santurce",
                "A los doce años estudió dibujo con el español Alejandro Sánchez " +
                        "Felipe en su taller-escuela de San Juan. En 1949, se trasladó a Nueva York y " +
                        "estudió en la Liga de Estudiantes de Arte de esa ciudad. En el Instituto de " +
                        "Arte Otis en California, estudió diseño de mural y, en el taller de Arnaldo " +
                        "Maas en San Juan y el de Henri Mesterom en Holanda, la técnica del vitral. " +
                        "Trabajó como director artístico de publicidad y fue profesor en la Escuela de " +
                        "Artes Plásticas de Puerto Rico y en la Universidad de Puerto Rico, recinto de " +
                        "Carolina. Ha realizado una decena de murales en edificios públicos y privados " +
                        "del área metropolitana de la Isla. Su obra está centrada en la figura humana, " +
                        "la cual ha ido transformando a lo largo de su carrera.",
                "augusto_marin.jpg", "augusto_marin500.jpg", "óleo/tela",
                "1970");

        // _id 4. The year argument here is a hyphenated range, which fits only because the column
        // is text.
        InsertArt(
                db,
                "Carlos Osorio",
                "Mujer en verde",
                "1927-1984",
                "Caguas",
                "Completó su preparación artística en The School of Cartoonist and " +
                        "ilustrators de Nueva York en 1953. Regresó a la Isla en 1954 y se incorporó al " +
                        "Taller de Gráfica de la DIVEDCO, donde trabajó como cartelista, diseñador e " +
                        "ilustrador hasta el 1964. Regresó a Nueva York destacándose como líder " +
                        "comunitario y promotor del arte puertorriqueño. Allí fue miembro activo del " +
                        "grupo Amigos de Puerto Rico, cofundador y director del Taller Boricua: Centro " +
                        "de Educación Comunitaria en las Artes. Fue una de las piezas clave para el " +
                        "apoyo y difusión del arte puertorriqueño en Nueva York y participó en la " +
                        "fundación del Museo del Barrio en 1969. En 1977, se trasladó a Austín, Texas y " +
                        "enseñó arte en la organización comunitaria Montpolis Recreation Center, donde " +
                        "también dirigió un programa de murales  públicos. Regresó a la Isla en 1980 y " +
                        "continuó su labor pictórica que se destaca por la esquematización formal y una " +
                        "temática diversa que incluye el retrato, el paisaje y la figura humana.",
                "carlos_osorio.jpg", "carlos_osorio500.jpg", "óleo/tela",
                "1969");

        // _id 5. The main and preview file names share a base name here, and each is stored in its
        // own column.
        InsertArt(
                db,
                "Carlos Raquel Rivera",
                "La jaula",
                "1923-1999",
                "Yauco",
                "Comenzó su formación artística en la Academia de Arte de Edna Coli" +
                        " en Santurce. En 1950, se trasladó a la ciudad de Nueva York y asistió a  la " +
                        "Liga de Estudiantes de Arte de esa ciudad donde tuvo como maestros a Reginald " +
                        "Marsh y John CORBINO. Al regresar a la Isla ese mismo año, se incorporó al " +
                        "taller de Juan Rosado y participó en la creación del Centro de Arte " +
                        "Puertorriqueño. En 1954, se integró al taller de Gráfica de la DIVEDCO, donde " +
                        "permaneció hasta el 1963. Es uno de los grandes maestros puertorriqueños de la" +
                        " Generación del 50. Su obra inspirada en los conflictos de identidad y la " +
                        "realidad puertorriqueña, se ha destacado por la representación de escenas " +
                        "dramáticas de fuete contenido sociopolítico. También ha recreado el paisaje de" +
                        " su país en composiciones enigmáticas y misteriosas de gran impacto.",
                "carlos_raquel_rivera.jpg", "carlos_raquel_rivera500.jpg",
                "óleo/masonite", "1964");

        // _id 6 on a fresh table.
        InsertArt(
                db,
                "Carmelo Fontánez",
                "Bosque",
                "1945",
                "Río Piedras",
                "Obtuvo un Bachillerato en Artes de la Universidad de Puerto Rico en " +
                        "1957 y prosiguió estudios de maestría en Nueva York University. Se desempeñó " +
                        "como profesor en el Colegio Tecnológico de Bayamón de la Universidad e Puerto " +
                        "Rico. Inspirado en el paisaje puertorriqueño, ha desarrollado una obra de " +
                        "lenguaje abstracto caracterizada por un fuerte lirismo. Su producción " +
                        "vocabulario de formas orgánicas de gran expresividad y armonía.",
                "carmelo_fontanes.jpg", "carmelo_fontanes500.jpg", "acrílico/canvas",
                "1998");

        // _id 7. Each row's file names are stored exactly as written and are not derived from the
        // artist argument, so the two can differ.
        InsertArt(
                db,
                "Daniel Lind",
                "Autorretrato",
                "1965",
                "Loíza",
                "Estudió un Bachillerato en Bellas Artes en la Universidad de Puerto " +
                        "Rico e hizo una Maestría en Artes en la Universidad de Nueva York. Su obra se " +
                        "identifica con el ritmo, la luz, la vibración y el color. En muchos de sus " +
                        "trabajos está presente el tema afroantillano. Otros temas recurrentes son la " +
                        "presencia de mujeres embarazadas y la falta de detalles en sus rostros.",
                "daniel_ling.jpg", "daniel_ling500.jpg", "óleo/tela", "1978");

        // _id 8 on a fresh table.
        InsertArt(
                db,
                "Domingo García",
                "Retrato de René Marqués",
                "1932",
                "Coamo",
                "Es uno de los artistas más destacados el arte contemporáneo " +
                        "puertorriqueño. Inició su carrera artística en la National Academy of Fine Arts" +
                        " en Nueva York (1949). En 1952 estudió pintura con William Locke en Londres, " +
                        "Inglaterra. A su regreso a la Isla, en 1958, fundó y dirigió durante nueve " +
                        "años el Taller Galería Campeche, importante centro en lo formación de artistas y" +
                        " en la promoción de las corrientes vanguardistas del arte. También, fundó en " +
                        "1988 la Galería de Arte Latinoamericana que cerró en 1984 y enseñó en la " +
                        "Escuela de Artes Plásticas de Puerto Rico entre 1990 y 1997. Su obra muestra " +
                        "la influencia de diversas tendencias estilísticas como el expresionismo, la " +
                        "abstracción y el pop art, así como un interés particular en la armonía y empleo" +
                        " del color. Los retratos y autorretratos de marcada fuerza expresiva y  " +
                        "profundidad sicológica son los temas predominantes en su obra.",
                "domingo_garcia.jpg", "domingo_garcia500.jpg", "óleo/masonite",
                "1960");

        // _id 9 on a fresh table.
        InsertArt(
                db,
                "Félix Rodríguez Báez",
                "Mandala en el hoyo",
                "1929",
                "Cayey",
                "Estudió arte con Hipólito Hidalgo, Nino Sparacino, Ángel Botello, " +
                        "Federico Enjuto, Luisina Ordónez y Edna Coll. En 1949, junto a José Torres " +
                        "Martinó, fundó Estudio 17, una escuela de arte  para niños y en 1950, fue " +
                        "cofundador del Centro de Arte Puertorriqueño. En la década del 70, pintó " +
                        "murales públicos y, en los 80, realizó caricaturas en defensa de la cultura. " +
                        "Maestro y director de la Escuela de Artes Plásticas de Puerto Rico, dirigió " +
                        "la División de Artes Plásticas del Instituto de Cultura Puertorriqueña " +
                        "en 1988. Ha sido escenógrafo, director de programación televisiva, " +
                        "ilustrador de libros y productor de publicidad. Cultiva el realismo social " +
                        "en el que refleja las condiciones de vida en los barrios urbanos de San " +
                        "Juan. Sus temas más frecuentes han sido al retrato, el paisaje urbano y rural, " +
                        "la barriada y los asuntos de política nacional.",
                "felix_rodriguez_baez.jpg", "felix_rodriguez_baez500.jpg", "óleo/tela",
                "1975");

        // _id 10. The year painted is a non-numeric phrase, which the text column stores as is.
        InsertArt(
                db,
                "Fran Cervoni",
                "Autorretrato",
                "1913-2001",
                "Guayama",
                "Se inició en las artes con el pintor español Alejandro Sánchez " +
                        "Felipe. En 1934, se trasladó a Europa y estudió en la Academia de Bellas Artes de" +
                        " San Fernando, Madrid. Las Escuela de Bellas Artes, la Escuela Libre de la " +
                        "Grand-Chaumiére en Paris y la Real Academia de Pintura de San Marcos en " +
                        "Florencia. A partir de 1939, estudió en la Escuela de Artes Plásticas de San " +
                        "Carlos en México y se formó como muralista bajo la tutela de Diego Rivera. " +
                        "Enseño perspectiva en la Escuela de San Carlos y en la Universidad Femenina de" +
                        " México; diseño teatral en la Universidad de Puerto Rico y  pintura en la " +
                        "Escuela de Artes Plásticas de Puerto Rico durante veintitrés años. Desde 1948," +
                        " mantuvo su academia de pintura y dibujo en Santurce.",
                "fran_cervoni.jpg", "fran_cervoni500.jpg", "óleo/masonite", "Sin fecha");

        // _id 11. The medium lists three parts separated by slashes, still a single text value.
        InsertArt(
                db,
                "Francisco Rodón",
                "Bernarda Alba",
                "1934",
                "San Sebastián",
                "Estudió en la Academia Julien en Paris en 1953 y posteriormente, en" +
                        " la Academia de San Fernando en Madrid. En 1955 asistió a la Academia La " +
                        "Esmeralda del Instituto Nacional de Bellas Artes de México becado por el " +
                        "gobierno de Puerto Rico y en 1958, al Art Student’s League de Nueva York. De " +
                        "vuelta a la Isla, se integró al taller de Artes Gráficas del Instituto de " +
                        "Cultura Puertorriqueña como discípulo de Lorenzo Homar. Fue profesor de la " +
                        "Universidad de Puerto Rico en 1963 a 1967 y designado pintor residente de esa " +
                        "institución en 1968. Desde entonces se dedica a su obra, ampliamente reconocida" +
                        " en América Latina, Europa y Estados Unidos. Su estilo se caracteriza por un " +
                        "singular interés en fragmentar las imágenes en diversas áreas cromáticas que " +
                        "responden al dramático efecto de la luz sobre las superficies. Además de " +
                        "cultivar el género de la naturaleza muerta, se distingue por los retratos de " +
                        "personalidades artísticas y políticas a las que imparte su carácter monumental y" +
                        "  una gran fuerza expresiva.",
                "francisco_rodon.jpg", "francisco_rodon500.jpg",
                "óleo/papel/masonite", "1961");

        // _id 12. This row and the next share an artist and biography, so they get adjacent ids
        // and getNext steps from one to the other.
        InsertArt(
                db,
                "Jorge Rechany",
                "Devenir",
                "1914-1990",
                "San Juan",
                "Estudió con el español Alejandro Sánchez Felipe en San Juan y con " +
                        "Ramón Frade en Cayey. De 1934 a 1954, permaneció en Nueva York y estudió en la " +
                        "National Academy of Design. En 1958, becado por el Instituto de técnica del " +
                        "mosaico, el fresco y la pintura mural en el Instituto Nacional de Bellas Artes " +
                        "de México. También estudió con Enrico Pandolfini en Pietrasanta, Italia (1961) " +
                        "y en 1962, exhibió su obra en Ponce. Participó en el diseño de los mosaicos y " +
                        "relieves arquitectónicos de la cúpula del Capitolio. Fue director de la sección" +
                        " de Artes Plásticas del Ateneo Puertorriqueño (1961-1965) y profesor de la Liga" +
                        " de Estudiantes de Arte y la Universidad del Sagrado Corazón.",
                "jorge_rechany.jpg", "jorge_rechany500.jpg", "óleo/lino", "1978");

        // _id 13. It repeats the artist, year, city and description of the previous row; only the
        // title, file names and year painted differ, and the file names carry a suffix so each row
        // points to its own image.
        InsertArt(
                db,
                "Jorge Rechany",
                "Silla de Barbero",
                "1914-1990",
                "San Juan",
                "Estudió con el español Alejandro Sánchez Felipe en San Juan y con " +
                        "Ramón Frade en Cayey. De 1934 a 1954, permaneció en Nueva York y estudió en la " +
                        "National Academy of Design. En 1958, becado por el Instituto de técnica del " +
                        "mosaico, el fresco y la pintura mural en el Instituto Nacional de Bellas Artes " +
                        "de México. También estudió con Enrico Pandolfini en Pietrasanta, Italia (1961) " +
                        "y en 1962, exhibió su obra en Ponce. Participó en el diseño de los mosaicos y " +
                        "relieves arquitectónicos de la cúpula del Capitolio. Fue director de la sección" +
                        " de Artes Plásticas del Ateneo Puertorriqueño (1961-1965) y profesor de la Liga" +
                        " de Estudiantes de Arte y la Universidad del Sagrado Corazón.",
                "jorge_rechany_2.jpg", "jorge_rechany_2_500.jpg", "óleo/lino", "1979");

        // _id 14 on a fresh table.
        InsertArt(
                db,
                "José Antonio Torres Martinó",
                "Niño comiendo china",
                "1916",
                "Ponce",
                "Discípulo del ponceño Horacio Castaring, en 1934 estudió en el " +
                        "Pratt Institute de Nueva York, Becado por la Universidad de Puerto Rico, regresó" +
                        " a Nueva York en 1946 y estudió arte con Camilo Egas en el New School for " +
                        "Social Research: pintura mural con Rufino Tamayo en la Escuela de Arte del " +
                        "museo de Brooklyn y grabado en el taller del inglés William Hayter. En 1948 " +
                        "estudió en la Academia de Bellas Artes de Florencia y en París. Fue cofundador " +
                        "en 1950 del Centro de Arte Puertorriqueño. Allí promovió los ideales de un arte" +
                        " comprometido con el medio social, elemento que caracterizó el movimiento " +
                        "plástico de la Generación del 50. Profesor en la Escuela de Arquitectura de la " +
                        "UPR, en la Universidad del Sagrado Corazón y en la Escuela de Artes Plásticas, " +
                        "ha realizado una destacada labor periodística y de divulgación del arte " +
                        "puertorriqueño. Toda su obra, especialmente sus representaciones esquemáticas " +
                        "del paisaje, es un reflejo de su sentido de afirmación y defensa de la " +
                        "identidad puertorriqueña.",
                "jose_antonio_martino.jpg", "jose_antonio_martino500.jpg", "óleo/tela",
                "1952");

        // _id 15 on a fresh table.
        InsertArt(
                db,
                "José Meléndez Contreras",
                "Desahogo",
                "1921-1998",
                "Naguabo",
                "Estudió pintura con la artista Luisina Ordoñez y los artistas " +
                        "Cristóbal Ruiz y Walter Dehner en la Universidad de Puerto Rico. Becado en 1947 " +
                        "por el gobierno de Puerto Rico, ingresó en la Academia de Artes de Cincinnati, " +
                        "donde fue discípulo de los artistas Louis Bouché y Joset Albers. A su regreso " +
                        "a la Isla en 1952, se integró al taller de gráfica de la DIVEDCO como diseñador " +
                        "de libros y carteles, labor que realizó hasta 1977. Formó parte de la " +
                        "reconocida Generación del 50, quienes llevaron la técnica del grabado y el " +
                        "cartel a su máxima expresión. Junto a Rafael Tufiño, creó uno de los primeros " +
                        "portafolios gráficos basados en la literatura puertorriqueña. Su obra pictórica " +
                        "muestra un particular énfasis en la forma, que el artista reduce a esquemas de " +
                        "líneas y colores. El uso que hace de la geometría para sintetizar las formas " +
                        "refleja la influencia de las corrientes modernistas de la época como el " +
                        "cubismo.",
                "jose_melendez_contreras.jpg", "jose_melendez_contreras500.jpg",
                "acrílico/masonite", "1965");

        // _id 16 on a fresh table.
        InsertArt(
                db,
                "José Oliver",
                "Ocaso en Rojo",
                "1901-1979",
                "Arecibo",
                "Comenzó su aprendizaje artístico con la pintora Maria Cadilla en " +
                        "el pueblo de Arecibo. A los diez años de edad se marchó a España donde completó " +
                        "un doctorado en Química en la Universidad de Barcelona y asistió a la Escuela " +
                        "de Artes y Oficios de esa misma ciudad. En 1936, regresó a la Isla y estableció" +
                        " un taller de pintura en Arecibo junto al pintor Oscar Colón Delgado. Ejerció la" +
                        " profesión de químico antes de dedicarse totalmente a la pintura en la década " +
                        "de los 50. En 1965, se trasladó a San Juan y ocupó el cargo de Director de la " +
                        "Escuela de Artes  Plásticas de Puerto Rico hasta 1975. Cultivó la pintura mural" +
                        " de tema histórico y captó el paisaje urbano y rural de Puerto Rico. Su pintura " +
                        "se caracteriza por un vocabulario de líneas y planos geométricos y el fuego de " +
                        "luz y color. La fragmentación de las imágenes usando el color para crear " +
                        "dramáticos efectos de luz y sobra reflejan su preocupación por la proporción y " +
                        "e equilibrio.",
                "jose_oliver.jpg", "jose_oliver500.jpg", "acrílico/cartón", "1973");

        // _id 17 on a fresh table.
        InsertArt(
                db,
                "José Rosa",
                "Hombre con gorro marrón",
                "1939",
                "Santurce",
                "Se inició en el arte con el maestro Rafael Tufiño y obtuvo su " +
                        "educación gráfica en la DIVEDCO, división educativa del Departamento de " +
                        "Instrucción Pública, en el taller Galería Campache en San Juan, dirigido por " +
                        "Domingo García, y con Lorenzo Homar en el taller de Gráfica del Instituto de " +
                        "Cultura Puertorriqueña. De 1973 a 1986, fue director de dicho taller de gráfica," +
                        " donde perfeccionó su técnica en el medio de la serigrafía. En su obra, capta " +
                        "de forma jocosa y divertida imágenes y temas propios de la cultura popular " +
                        "puertorriqueña como la vida en el bar, el baile, la política y la religiosidad" +
                        " de nuestro pueblo. A partir de la década de los 70, desarrolló una obra " +
                        "novedosa caracterizada por la integración de la palabra a sus composiciones. En" +
                        " 1998, fue homenajeado  por la XII Bienal de San Juan del Grabado Latinoamericano" +
                        " y del Caribe.",
                "jose_rosa_castellano.jpg", "jose_rosa_castellano500.jpg", "óleo/masonite",
                "1968");

        // _id 18 on a fresh table.
        InsertArt(
                db,
                "Julio Rosado del Valle",
                "Figura de Mujer",
                "1922",
                "Cataño",
                "Se inició en el arte en el taller de Facundo Figueroa y en la " +
                        "Universidad de Puerto Rico con el pintor español Cristóbal Ruíz, En 1946, estudió" +
                        " en la New School of Social Research de Nueva York, becado por la Universidad de" +
                        " Puerto Rico. Allí fue discípulo del pintor cubano Mario Carreño y el muralista" +
                        " ecuatoriano Camilo Egas. En 1947, viajó a París y estudió  en la Academia de " +
                        "Bellas Artes de Florencia. Diez años más tarde recibió la Beca Guggenheim y " +
                        "permaneció un año pintando en la ciudad de Nueva York. A su regreso a Puerto " +
                        "Rico, trabajó como ilustrador para la recién creada DIVEDCO y fue cofundador del" +
                        " CAP. En 1954 fue nombrado artista residente de la Universidad de Puerto Rico, " +
                        "cargo hasta 1982. El estilo muy personal de su obra, que fluctúa entre la " +
                        "figuración y la abstracción, es un reflejo de su constante búsqueda expresiva.",
                "julio_rosado_del_valle.jpg", "julio_rosado_del_valle500.jpg",
                "óleo/masonite", "1977");

        // _id 19, the first of three consecutive rows that share an artist, description, medium
        // and year painted. Only the title and file names tell them apart.
        InsertArt(
                db,
                "Lorenzo Homar",
                "El campo- la carreta (Boceto escenográfico)",
                "1913-2004",
                "San Juan",
                "Se trasladó muy joven a la ciudad de Nueva York y allí estudió en " +
                        "el Art Students League (1930) y en el Pratt Institute (1939). En esa misma " +
                        "ciudad trabajó como diseñador de joyas de la casa Cartier durante diez años, a " +
                        "la vez que estudiaba pintura y grabado en la Escuela del Museo de Arte de " +
                        "Brooklyn con los artistas Rufino Tamayo, Arthur Osler y Cabor Peterdi. A su " +
                        "regreso a Puerto Rico en 1950, fue cofundador del Centro de Arte Puertorriqueño." +
                        " De 1951 a 1956 se desempeñó como artista gráfico y director de la Sección " +
                        "Gráfica de la DIVEDCO y en 1957 organizó el Taller de Gráfica del ICP el cual " +
                        "dirigió hasta 1973. Es una de las figuras más importantes de la generación " +
                        "artística de los años cincuenta y se distingue como iniciador y baluarte de la " +
                        "importante tradición gráfica puertorriqueña. Su minuciosa técnica en el medio " +
                        "gráfico se traslada a su obra pictórica de estilo realista caracterizada por la" +
                        " precisión del color y dibujo.",
                "lorenzo_homar.jpg", "lorenzo_homar500.jpg", "acrílico/cartón", "1961");

        // _id 20. The second file name differs from the first row's by a numeric suffix, which
        // keeps the image files distinct.
        InsertArt(
                db,
                "Lorenzo Homar",
                "La ciudad- La carreta (Boceto escenográfico)",
                "1913-2004",
                "San Juan",
                "Se trasladó muy joven a la ciudad de Nueva York y allí estudió en " +
                        "el Art Students League (1930) y en el Pratt Institute (1939). En esa misma " +
                        "ciudad trabajó como diseñador de joyas de la casa Cartier durante diez años, a " +
                        "la vez que estudiaba pintura y grabado en la Escuela del Museo de Arte de " +
                        "Brooklyn con los artistas Rufino Tamayo, Arthur Osler y Cabor Peterdi. A su " +
                        "regreso a Puerto Rico en 1950, fue cofundador del Centro de Arte Puertorriqueño." +
                        " De 1951 a 1956 se desempeñó como artista gráfico y director de la Sección " +
                        "Gráfica de la DIVEDCO y en 1957 organizó el Taller de Gráfica del ICP el cual " +
                        "dirigió hasta 1973. Es una de las figuras más importantes de la generación " +
                        "artística de los años cincuenta y se distingue como iniciador y baluarte de la " +
                        "importante tradición gráfica puertorriqueña. Su minuciosa técnica en el medio " +
                        "gráfico se traslada a su obra pictórica de estilo realista caracterizada por la" +
                        " precisión del color y dibujo.",
                "lorenzo_homar_2.jpg", "lorenzo_homar_2_500.jpg", "acrílico/cartón",
                "1961");

        // _id 21, the last of the three rows for the same artist.
        InsertArt(
                db,
                "Lorenzo Homar",
                "New York- La carreta (Boceto escenográfico)",
                "1913-2004",
                "San Juan",
                "Se trasladó muy joven a la ciudad de Nueva York y allí estudió en " +
                        "el Art Students League (1930) y en el Pratt Institute (1939). En esa misma " +
                        "ciudad trabajó como diseñador de joyas de la casa Cartier durante diez años, a " +
                        "la vez que estudiaba pintura y grabado en la Escuela del Museo de Arte de " +
                        "Brooklyn con los artistas Rufino Tamayo, Arthur Osler y Cabor Peterdi. A su " +
                        "regreso a Puerto Rico en 1950, fue cofundador del Centro de Arte Puertorriqueño." +
                        " De 1951 a 1956 se desempeñó como artista gráfico y director de la Sección " +
                        "Gráfica de la DIVEDCO y en 1957 organizó el Taller de Gráfica del ICP el cual " +
                        "dirigió hasta 1973. Es una de las figuras más importantes de la generación " +
                        "artística de los años cincuenta y se distingue como iniciador y baluarte de la " +
                        "importante tradición gráfica puertorriqueña. Su minuciosa técnica en el medio " +
                        "gráfico se traslada a su obra pictórica de estilo realista caracterizada por la" +
                        " precisión del color y dibujo.",
                "lorenzo_homar_3.jpg", "lorenzo_homar_3_500.jpg", "acrílico/cartón",
                "1961");

        // _id 22 on a fresh table.
        InsertArt(
                db,
                "Luis Hernández Cruz",
                "Transfigure Landscape",
                "1936",
                "San Juan",
                "Estudió en la Universidad de Puerto Rico bajo la tutela de " +
                        "Cristóbal Ruiz y obtuvo su Maestría en Artes de la American University en " +
                        "Washington, D.C. Formó parte del nacimiento del arte abstracto en Puerto Rico en" +
                        " la década de los sesenta. En 1977, fundó el grupo Frente junto a los artistas " +
                        "Paul Camacho, Antonio Navia y Lope Max Díaz y en 1954, presidió el Primer " +
                        "Congreso de Artistas Abstractos en Puerto Rico. Fue profesor en la Escuela de " +
                        "Artes Plásticas de Puerto Rico y en la Universidad de Puerto Rico, donde " +
                        "además dirigió el Museo de esa institución. Su  producción pictórica ha " +
                        "evolucionado de la abstracción orgánica de su obra temprana, a la abstracción " +
                        "geométrica en la que utiliza la progresión de formas lineales como elemento " +
                        "para impartir ritmo a sus composiciones. La simplificación de las formas y la " +
                        "intensidad del color son las características más relevantes de su obra, " +
                        "cualidad que explota en los virtuales del Centro de Bellas Artes de San Juan.",
                "luis_hernandez_cruz.jpg", "luis_hernandez_cruz500.jpg", "acrílico/tela",
                "1982");

        // _id 23. This row and the next share an artist, so they sit at adjacent ids.
        InsertArt(
                db,
                "Manuel Hernández Acevedo",
                "Mameyes",
                "1921-1988",
                "Aguas Buenas",
                "Procedente de una familia humilde, completó su educación hasta el " +
                        "cuarto grado y se dedicó a trabajar como zapatero, ayudante de rotulista y " +
                        "cocinero. Ingresó en 1947 al Taller de Artes Graficas de la DIVEDCO y " +
                        "estimulado por su directora, la artista gráfica norteamericana Irene Delano, " +
                        "aprendió el oficio de la serigrafía y comenzó a pintar demostrando una " +
                        "habilidad innata. Su carácter humilde y honrado se transmitió en sus pinturas," +
                        " catalogadas como naíf o ingenuas por su carácter espontáneo y la simplicidad " +
                        "de temas, formas y variedad de luz y color. Sus escenas predilectas fueron las " +
                        "calles y casas del Viejo San Juan, en las que se aprecian detalles muy peculiares" +
                        " como postes, cables del tendido eléctrico y chiringas.",
                "manuel_hernandez_acevedo.jpg", "manuel_hernandez_acevedo500.jpg",
                "óleo/masonite", "1985");

        // _id 24. Same artist fields and description as _id 23, with its own title, files and year
        // painted.
        InsertArt(
                db,
                "Manuel Hernández Acevedo",
                "La parada",
                "1921-1988",
                "Aguas Buenas",
                "Procedente de una familia humilde, completó su educación hasta el " +
                        "cuarto grado y se dedicó a trabajar como zapatero, ayudante de rotulista y " +
                        "cocinero. Ingresó en 1947 al Taller de Artes Graficas de la DIVEDCO y " +
                        "estimulado por su directora, la artista gráfica norteamericana Irene Delano, " +
                        "aprendió el oficio de la serigrafía y comenzó a pintar demostrando una " +
                        "habilidad innata. Su carácter humilde y honrado se transmitió en sus pinturas," +
                        " catalogadas como naíf o ingenuas por su carácter espontáneo y la simplicidad " +
                        "de temas, formas y variedad de luz y color. Sus escenas predilectas fueron las " +
                        "calles y casas del Viejo San Juan, en las que se aprecian detalles muy peculiares" +
                        " como postes, cables del tendido eléctrico y chiringas.",
                "manuel_hernandez_acevedo_2.jpg", "manuel_hernandez_acevedo_2_500.jpg",
                "óleo/masonite", "1949");

        // _id 25 on a fresh table.
        InsertArt(
                db,
                "Myrna Báez",
                "Las guajanas",
                "1931",
                "San Juan",
                "Graduada de Ciencias en la Universidad de Puerto Rico, en 1951 se " +
                        "trasladó a Madrid, España, para estudiar medicina, pero optó por ingresar en la " +
                        "Academia de Bellas Artes de San Fernando, Regresó a la Isla, y en 1959, se unió" +
                        " al Taller de Gráfica del Instituto de Cultura Puertorriqueña, donde fue " +
                        "aprendiz del maestro Lorenzo Homar. Estudió también en la Pratt Graphic Center " +
                        "de Nueva York. Ha sido profesora de la Universidad del Sagrado Corazón en " +
                        "Santurce y de la Liga de Estudiantes de Arte de San Juan. Es miembro fundadora" +
                        " de la Hermandad de Artistas Gráficos de Puerto Rico y presidenta de la " +
                        "Sección de Bellas Ares del Ateneo Puertorriqueño. Desde el 1988 es artista " +
                        "residente de la Universidad del Sagrado Corazón. Se destaca por su vasta " +
                        "experimentación técnica en el medio del grabado y la pintura, en el que además" +
                        " demuestra su intensa preocupación por la luz a través de la representación de " +
                        "espacios interiores ambiguos en los que transparenta y fusiona el paisaje y la " +
                        "figura humana, casi siempre desnuda.",
                "myrna_baez.jpg", "myrna_baez500.jpg", "acrílico/tela", "1975");

        // _id 26 on a fresh table.
        InsertArt(
                db,
                "Olga Albizu",
                "Sin título",
                "1924",
                "Ponce",
                "Estudió en la Universidad de Puerto Rico con el pintor español " +
                        "Esteban Vicente. En 1948, fue becada por la Universidad de Puerto Rico para " +
                        "estudiar en Nueva York con el pintor alemán Hans Hoffmann y en el Art Students" +
                        " League bajo la dirección de Morris Kantor, Carl Holty y Caclay Vytalicil. " +
                        "Ingresó a la Academia de la Grande Chaumiére de París, Francia, en 1951 y en " +
                        "1952 asistió a la Academia de Bellas Artes de Florencia, Italia. En 1956, sus " +
                        "pinturas fueron reproducidas en discos de bossa nova producidos por las " +
                        "compañías RCA y Verve Records y en el 1958, se estableció permanentemente en " +
                        "la ciudad de Nueva York. Albizu es la pionera del expresionismo abstracto en " +
                        "el arte puertorriqueño.",
                "olga_albizu.jpg", "olga_albizu500.jpg", "óleo/tela", "1976");

        // _id 27 on a fresh table.
        InsertArt(
                db,
                "Orlando Vallejo",
                "Ni los mogotes se salvan",
                "1955",
                "Río Piedras",
                "Obtuvo su grado asociado en Ingeniería Civil en el Colegio " +
                        "Universitario de Bayamón. Estudió, además en la Escuela de Artes Plásticas del " +
                        "Instituto de Cultura Puertorriqueña y en el Departamento de Bellas Artes de la " +
                        "Facultad de Humanidades de la Universidad de Puerto Rico. En 1977, participó " +
                        "en el programa de artistas residentes de Altos del Chavón, La Romana República " +
                        "Dominicana. Ha presentado exitosas exposiciones en Puerto Rico, el Caribe y " +
                        "Estados Unidos. Se destaca dentro del expresionismo abstracto.",
                "orlando_vallejo.jpg", "orlando_vallejo500.jpg", "óleo/lino", "1996");

        // _id 28. This row and the next share an artist and description.
        InsertArt(
                db,
                "Osiris Delgado",
                "Arenques con viandas",
                "1920",
                "Humacao",
                "Estudió Filosofía e Historia en la Real Academia de Bellas Artes" +
                        " de Florencia y el Real Instituto de Bellas Artes de Porta Romana en Italia. En" +
                        " 1939, asistió a la Academia Vavin y la Academia Grande Chaumére de París. " +
                        "También asistió a la Academia de Bellas Artes de San Fernando de Madrid, y de " +
                        "regreso en la Isla, a la Universidad de Puerto Rico donde obtuvo y Bachillerato" +
                        " en Artes. En 1954 completó un doctorado en Filosofía y Letras de la Universidad" +
                        " de Madrid. Ha realizado una extraordinaria labor en el estudio, rescate y " +
                        "preservación del arte puertorriqueño. Es autor de importantes libros, entre " +
                        "éstos: Historia de la Artes y Cuatro siglos de  pintura puertorriqueña. Dirigió" +
                        " el Departamento de Bellas Artes y el Museo de la Universidad de Puerto Rico y " +
                        "ha pertenecido a juntas directivas de diversas instituciones culturales del  " +
                        "país. En su obra, de estilo realista, predomina el género del retrato en " +
                        "composiciones que se distingue por su excelencia dominio técnico de la luz y " +
                        "el calor.",
                "osiris_delgado.jpg", "osiris_delgado500.jpg", "óleo/lino", "1965");

        // _id 29, the second row for the artist of _id 28.
        InsertArt(
                db,
                "Osiris Delgado",
                "Castor Ayala",
                "1920",
                "Humacao",
                "Estudió Filosofía e Historia en la Real Academia de Bellas Artes" +
                        " de Florencia y el Real Instituto de Bellas Artes de Porta Romana en Italia. En" +
                        " 1939, asistió a la Academia Vavin y la Academia Grande Chaumére de París. " +
                        "También asistió a la Academia de Bellas Artes de San Fernando de Madrid, y de " +
                        "regreso en la Isla, a la Universidad de Puerto Rico donde obtuvo y Bachillerato" +
                        " en Artes. En 1954 completó un doctorado en Filosofía y Letras de la Universidad" +
                        " de Madrid. Ha realizado una extraordinaria labor en el estudio, rescate y " +
                        "preservación del arte puertorriqueño. Es autor de importantes libros, entre " +
                        "éstos: Historia de la Artes y Cuatro siglos de  pintura puertorriqueña. Dirigió" +
                        " el Departamento de Bellas Artes y el Museo de la Universidad de Puerto Rico y " +
                        "ha pertenecido a juntas directivas de diversas instituciones culturales del  " +
                        "país. En su obra, de estilo realista, predomina el género del retrato en " +
                        "composiciones que se distingue por su excelencia dominio técnico de la luz y " +
                        "el calor.",
                "osiris_delgado_2.jpg", "osiris_delgado_2_500.jpg", "óleo/lino", "1989");

        // _id 30 on a fresh table.
        InsertArt(
                db,
                "Rafael Rivera Rosa",
                "Compañera",
                "1942",
                "Comerío",
                "Se formó con los artistas de la Generación del 50, entre éstos " +
                        "Domingo García en el Taller-Galería Campeche y Lorenzo Homar en le Taller de " +
                        "Gráfica del Instituto de Cultura Puertorriqueña. Junto a René Pietri y Nelson " +
                        "Sambolín, fundó en 1970 al Taller Bija, donde se generó una destacada producción" +
                        " del cartel político o de compromiso ideológico en denuncia de la realidad " +
                        "política y social de la Isla. Al completar su Maestría e Artes Plásticas en el" +
                        " Pratt Institute de Nueva York en 1990, se integró a la facultad de la " +
                        "Universidad de Puerto Rico y la Escuela  de Artes Plásticas de Puerto Rico. " +
                        "Desde el 1995 es artista residente de la Cooperativa de Seguros Múltiples de " +
                        "Puerto Rico. Su obra pictórica refleja una gran fuerza expresiva y enérgica " +
                        "que alude a un profundo sentido de libertad y lirismo.",
                "rafael_rivera_rosa.jpg", "rafael_rivera_rosa500.jpg", "acrílico/canvas",
                "1982");

        // _id 31, the first of three rows for one artist, at ids 31 to 33.
        InsertArt(
                db,
                "Rafael Tufiño",
                "Vagabundos",
                "1922",
                "Nueva York",
                "Comenzó su formación artística con Alejando Sánchez Felipe y Juna " +
                        "Rosado. Estudió grabado y pintura mural en la Academia de San Carlos de México. " +
                        "En 1950, fue cofundador del Centro de Arte Puertorriqueño. En 1952, ingresó en " +
                        "el Taller de Gráfica de la DIVEDCO y pintó el mural La plena, que hoy día se " +
                        "encuentra en el Centro de Bellas Artes de Santurce. En 1963, junto a Lorenzo " +
                        "Homar y con la colaboración de la diseñadora gráfica Irene Delano, realizó el " +
                        "famoso portafolio Plenas. En 1954, becado por la Fundación Gubernamental, " +
                        "realizó los grabados del El café, primer portafolio individual en Puerto Rico. " +
                        "También, trabajó en el Taller de Artes Gráficas del Instituto de Cultura " +
                        "Puertorriqueña, el cual dirigió en 1967. Incansable creador, Tufiño es una de " +
                        "las figuras fundamentales de la Generación del 50 y, junto a Lorenzo Homar y " +
                        "Carlos Raquel Rivera, representa la mejor escuela puertorriqueña del grabado.",
                "rafael_tufino.jpg", "rafael_tufino500.jpg", "óleo/masonite", "1967");

        // _id 32. Same artist data as the row before, with its own title and file names.
        InsertArt(
                db,
                "Rafael Tufiño",
                "La Parranda",
                "1922",
                "Nueva York",
                "Comenzó su formación artística con Alejando Sánchez Felipe y Juna " +
                        "Rosado. Estudió grabado y pintura mural en la Academia de San Carlos de México. " +
                        "En 1950, fue cofundador del Centro de Arte Puertorriqueño. En 1952, ingresó en " +
                        "el Taller de Gráfica de la DIVEDCO y pintó el mural La plena, que hoy día se " +
                        "encuentra en el Centro de Bellas Artes de Santurce. En 1963, junto a Lorenzo " +
                        "Homar y con la colaboración de la diseñadora gráfica Irene Delano, realizó el " +
                        "famoso portafolio Plenas. En 1954, becado por la Fundación Gubernamental, " +
                        "realizó los grabados del El café, primer portafolio individual en Puerto Rico. " +
                        "También, trabajó en el Taller de Artes Gráficas del Instituto de Cultura " +
                        "Puertorriqueña, el cual dirigió en 1967. Incansable creador, Tufiño es una de " +
                        "las figuras fundamentales de la Generación del 50 y, junto a Lorenzo Homar y " +
                        "Carlos Raquel Rivera, representa la mejor escuela puertorriqueña del grabado.",
                "rafael_tufino_2.jpg", "rafael_tufino_2_500.jpg", "óleo/masonite", "1966");

        // _id 33, the last of that artist's three rows.
        InsertArt(
                db,
                "Rafael Tufiño",
                "Majestad negra",
                "1922",
                "Nueva York",
                "Comenzó su formación artística con Alejando Sánchez Felipe y Juna " +
                        "Rosado. Estudió grabado y pintura mural en la Academia de San Carlos de México. " +
                        "En 1950, fue cofundador del Centro de Arte Puertorriqueño. En 1952, ingresó en " +
                        "el Taller de Gráfica de la DIVEDCO y pintó el mural La plena, que hoy día se " +
                        "encuentra en el Centro de Bellas Artes de Santurce. En 1963, junto a Lorenzo " +
                        "Homar y con la colaboración de la diseñadora gráfica Irene Delano, realizó el " +
                        "famoso portafolio Plenas. En 1954, becado por la Fundación Gubernamental, " +
                        "realizó los grabados del El café, primer portafolio individual en Puerto Rico. " +
                        "También, trabajó en el Taller de Artes Gráficas del Instituto de Cultura " +
                        "Puertorriqueña, el cual dirigió en 1967. Incansable creador, Tufiño es una de " +
                        "las figuras fundamentales de la Generación del 50 y, junto a Lorenzo Homar y " +
                        "Carlos Raquel Rivera, representa la mejor escuela puertorriqueña del grabado.",
                "rafael_tufino_3.jpg", "rafael_tufino_3_500.jpg", "óleo/masonite", "1958");

        // _id 34, the last seed row and the largest id on a fresh table. It is also the value
        // getObraCount returns and so the top of getRandomObra's range; getNext(34) finds nothing
        // after it. Its year painted is a non-numeric phrase.
        InsertArt(
                db,
                "Wichie Torres",
                "Piragüero",
                "1951",
                "Ponce",
                "Comenzó sus estudios de arte bajo la tutela de Carola Colón en " +
                        "Ponce y Fran Cervoni en la escuela de Artes Plásticas de Puerto Rico. Luego " +
                        "estudió en Nueva York con el artista Rafael López Sustachi, en la Universidad " +
                        "Católica y en la Academia de San Carlos de la Universidad Nacional Autónoma de " +
                        "México. Junto a su mentor, el pintor Epifanio Irizarry es uno de los artistas " +
                        "ponceños más destacado. Su obra de estilo realista es una exaltación de vida " +
                        "popular, las tradiciones y el paisaje puertorriqueño. Con el empleo de colores " +
                        "brillantes e intensos y la pincelada rítmica, el artista recrea dramáticamente " +
                        "la magia y energía de nuestro mundo tropical.",
                "wichi_torres.jpg", "wichi_torres500.jpg", "acrílico/tela", "Sin fecha");

    }

    /**
     * Builds one row from the arguments and inserts it. _id is left out so SQLite assigns the next
     * autoincrement value, and favorite is set here rather than taken from the caller. The column
     * receiving each argument is fixed by position, so swapping arguments at a call site stores
     * them under the wrong columns without any error.
     */
    public void InsertArt(SQLiteDatabase db, String artist, String name,
                          String yr, String cit, String descrip, String filep, String preview, String med, String yrpainted) {
        // ContentValues pairs each column name with its value. SQLiteDatabase.insert turns the
        // pairs into a parameterised INSERT, so quotes and accents in the description need no
        // escaping.
        ContentValues values = new ContentValues();
        values.put(ARTIST, artist);
        values.put(ARTNAME, name);
        values.put(YEAR, yr);
        values.put(CITY, cit);
        values.put(DESCRIPTION, descrip);
        values.put(FILEPATH, filep);
        values.put(PREVIEW, preview);
        // Every new row starts outside the favorites, because the favorite queries match only yes.
        values.put(FAVORITE, "no");
        values.put(MEDIUM, med);
        values.put(YEAR_PAINTED, yrpainted);

        // The null nullColumnHack is only consulted for an empty ContentValues, which cannot
        // happen here. insert returns the new row id, or -1 when the row could not be written, and
        // that value is discarded.
        db.insert(TABLE, null, values);
    }

    /**
     * Lazily creates one helper on the first call and returns it on every later call, ignoring the
     * later context arguments. synchronized keeps two threads calling at the same moment from both
     * seeing null and building two helpers.
     */
    public static synchronized ArtSqlHelper getDBAdapterInstance(Context context) {
        if (mDBConnection == null) {
            mDBConnection = new ArtSqlHelper(context);
        }
        return mDBConnection;
    }

    /**
     * Counts rows on a handle the caller already holds, so it can run inside onCreate, where
     * getReadableDatabase may not be called. The count comes from the cursor, which means all rows
     * are selected to get it.
     */
    private int getObraCount(SQLiteDatabase db) {
        int x;
        Cursor c = db.rawQuery("SELECT * FROM " + TABLE, null);
        x = c.getCount();
        c.close();
        return x;
    }

    /**
     * Public row count, 0 for an empty table. getRandomObra uses it as the upper end of its id
     * range.
     */
    public int getObraCount() {
        int x;
        // Opens the database on the first call, which can trigger onCreate or onUpgrade before the
        // query runs, so the very first count on a new install already sees the 34 seeded rows.
        myDataBase = this.getReadableDatabase();
        Cursor c = myDataBase.rawQuery("SELECT * FROM " + TABLE, null);
        x = c.getCount();
        c.close();
        return x;
    }

    /**
     * Looks up the row whose _id is exactly currID + 1 and returns it as an Arte, or null when no
     * row has that id. For example, getNext(5) queries _id=6; on the seeded table getNext(34)
     * finds no row and returns null, which callers can use to tell they are at the end.
     */
    public Arte getNext(int currID) {
        int nextID = currID + 1;
        Arte next = null;

        myDataBase = this.getReadableDatabase();
        // _id is the primary key, so this matches at most one row and the loop below runs zero or
        // one time.
        Cursor c = myDataBase.rawQuery("SELECT * FROM " + TABLE + " WHERE "
                + ID + "=" + nextID, null);

        // Column positions are looked up by name once per query, so the mapping below does not
        // depend on the column order in the table. The same eleven lookups are repeated in every
        // read method.
        int idColumn = c.getColumnIndex(ID);
        int artistColumn = c.getColumnIndex(ARTIST);
        int artNameColumn = c.getColumnIndex(ARTNAME);
        int yearColumn = c.getColumnIndex(YEAR);
        int cityColumn = c.getColumnIndex(CITY);
        int descriptionColumn = c.getColumnIndex(DESCRIPTION);
        int filepathColumn = c.getColumnIndex(FILEPATH);
        int previewColumn = c.getColumnIndex(PREVIEW);
        int favoriteColumn = c.getColumnIndex(FAVORITE);
        int mediumColumn = c.getColumnIndex(MEDIUM);
        int yearpaintedColumn = c.getColumnIndex(YEAR_PAINTED);

        if (c != null)
            while (c.moveToNext()) {
                // Each row becomes an Arte with arguments in constructor order: id, artist, title,
                // year, city, description, file path, preview, favorite, medium and year painted.
                // Every read method here keeps that same order.
                int id = c.getInt(idColumn);
                String artist = c.getString(artistColumn);
                String artname = c.getString(artNameColumn);
                String year = c.getString(yearColumn);
                String city = c.getString(cityColumn);
                String description = c.getString(descriptionColumn);
                String filepath = c.getString(filepathColumn);
                String preview = c.getString(previewColumn);
                String favorite = c.getString(favoriteColumn);
                String medium = c.getString(mediumColumn);
                String yearpainted = c.getString(yearpaintedColumn);

                next = new Arte(id, artist, artname, year, city, description,
                        filepath, preview, favorite, medium, yearpainted);
            }
        // Closing the cursor releases its row window. The database handle stays open for later
        // calls.
        c.close();
        return next;
    }

    /**
     * Mirror of getNext: an exact match on _id = currID - 1. getPrevious(1) queries _id=0, which
     * autoincrement never assigns, so it returns null at the start of the list.
     */
    public Arte getPrevious(int currID) {
        int prevID = currID - 1;
        Arte previous = null;

        myDataBase = this.getReadableDatabase();
        // Matches at most one row, since _id is the primary key.
        Cursor c = myDataBase.rawQuery("SELECT * FROM " + TABLE + " WHERE "
                + ID + "=" + prevID, null);

        int idColumn = c.getColumnIndex(ID);
        int artistColumn = c.getColumnIndex(ARTIST);
        int artNameColumn = c.getColumnIndex(ARTNAME);
        int yearColumn = c.getColumnIndex(YEAR);
        int cityColumn = c.getColumnIndex(CITY);
        int descriptionColumn = c.getColumnIndex(DESCRIPTION);
        int filepathColumn = c.getColumnIndex(FILEPATH);
        int previewColumn = c.getColumnIndex(PREVIEW);
        int favoriteColumn = c.getColumnIndex(FAVORITE);
        int mediumColumn = c.getColumnIndex(MEDIUM);
        int yearpaintedColumn = c.getColumnIndex(YEAR_PAINTED);

        if (c != null)
            while (c.moveToNext()) {
                int id = c.getInt(idColumn);
                String artist = c.getString(artistColumn);
                String artname = c.getString(artNameColumn);
                String year = c.getString(yearColumn);
                String city = c.getString(cityColumn);
                String description = c.getString(descriptionColumn);
                String filepath = c.getString(filepathColumn);
                String preview = c.getString(previewColumn);
                String favorite = c.getString(favoriteColumn);
                String medium = c.getString(mediumColumn);
                String yearpainted = c.getString(yearpaintedColumn);

                // Built only when the cursor holds a row, so previous stays null when the id is
                // absent.
                previous = new Arte(id, artist, artname, year, city,
                        description, filepath, preview, favorite, medium, yearpainted);
            }
        c.close();
        return previous;
    }

    /**
     * Returns one favorite row whose id is greater than currID, or null when none exists. Unlike
     * getNext it skips over ids that are not favorites: with favorites only at ids 3 and 12,
     * getNextFav(3) returns the row with id 12.
     */
    public Arte getNextFav(int currID) {
        Arte next = null;

        myDataBase = this.getReadableDatabase();
        // The yes literal must match exactly what toggleFavorite stored. A row holding Yes or any
        // other spelling is not a favorite to this query.
        Cursor c = myDataBase.rawQuery("SELECT * FROM " + TABLE + " WHERE "
                + ID + ">" + currID + " and " + FAVORITE
                + "='yes' LIMIT 1", null);

        int idColumn = c.getColumnIndex(ID);
        int artistColumn = c.getColumnIndex(ARTIST);
        int artNameColumn = c.getColumnIndex(ARTNAME);
        int yearColumn = c.getColumnIndex(YEAR);
        int cityColumn = c.getColumnIndex(CITY);
        int descriptionColumn = c.getColumnIndex(DESCRIPTION);
        int filepathColumn = c.getColumnIndex(FILEPATH);
        int previewColumn = c.getColumnIndex(PREVIEW);
        int favoriteColumn = c.getColumnIndex(FAVORITE);
        int mediumColumn = c.getColumnIndex(MEDIUM);
        int yearpaintedColumn = c.getColumnIndex(YEAR_PAINTED);

        if (c != null)
            while (c.moveToNext()) {
                // LIMIT 1 leaves at most one row, so the loop builds next once at most.
                int id = c.getInt(idColumn);
                String artist = c.getString(artistColumn);
                String artname = c.getString(artNameColumn);
                String year = c.getString(yearColumn);
                String city = c.getString(cityColumn);
                String description = c.getString(descriptionColumn);
                String filepath = c.getString(filepathColumn);
                String preview = c.getString(previewColumn);
                String favorite = c.getString(favoriteColumn);
                String medium = c.getString(mediumColumn);
                String yearpainted = c.getString(yearpaintedColumn);

                next = new Arte(id, artist, artname, year, city, description,
                        filepath, preview, favorite, medium, yearpainted);
            }

        // Closed after the loop whether or not a row matched.
        c.close();
        return next;
    }

    /**
     * Returns the favorite with the largest id below currID, or null when none exists. With
     * favorites at 3, 8 and 12, getPreviousFav(10) sorts the candidates as 8 then 3, and the limit
     * keeps 8; getPreviousFav(3) finds no candidate and returns null.
     */
    public Arte getPreviousFav(int currID) {
        Arte previous = null;

        myDataBase = this.getReadableDatabase();
        // ORDER BY _id DESC together with LIMIT 1 is what picks the nearest lower id rather than
        // any lower favorite.
        Cursor c = myDataBase.rawQuery("SELECT * FROM " + TABLE + " WHERE "
                + ID + "<" + currID + " and " + FAVORITE + "='yes' ORDER BY "
                + ID + " DESC LIMIT 1", null);

        int idColumn = c.getColumnIndex(ID);
        int artistColumn = c.getColumnIndex(ARTIST);
        int artNameColumn = c.getColumnIndex(ARTNAME);
        int yearColumn = c.getColumnIndex(YEAR);
        int cityColumn = c.getColumnIndex(CITY);
        int descriptionColumn = c.getColumnIndex(DESCRIPTION);
        int filepathColumn = c.getColumnIndex(FILEPATH);
        int previewColumn = c.getColumnIndex(PREVIEW);
        int favoriteColumn = c.getColumnIndex(FAVORITE);
        int mediumColumn = c.getColumnIndex(MEDIUM);
        int yearpaintedColumn = c.getColumnIndex(YEAR_PAINTED);

        if (c != null)
            while (c.moveToNext()) {
                int id = c.getInt(idColumn);
                String artist = c.getString(artistColumn);
                String artname = c.getString(artNameColumn);
                String year = c.getString(yearColumn);
                String city = c.getString(cityColumn);
                String description = c.getString(descriptionColumn);
                String filepath = c.getString(filepathColumn);
                String preview = c.getString(previewColumn);
                String favorite = c.getString(favoriteColumn);
                String medium = c.getString(mediumColumn);
                String yearpainted = c.getString(yearpaintedColumn);

                // Runs at most once because of the LIMIT, so previous is either that single row or
                // null.
                previous = new Arte(id, artist, artname, year, city,
                        description, filepath, preview, favorite, medium, yearpainted);
            }
        c.close();
        return previous;
    }

    /**
     * Returns every row as an Arte, in the order the cursor delivers them. An empty table yields
     * an empty list, not null, so callers can iterate without a null check.
     */
    public ArrayList<Arte> getObras() {
        ArrayList<Arte> results = new ArrayList<Arte>();
        myDataBase = this.getReadableDatabase();
        // No WHERE clause, so the whole catalogue, descriptions included, is read into memory in
        // one pass.
        Cursor c = myDataBase.rawQuery("SELECT * FROM " + TABLE, null);

        int idColumn = c.getColumnIndex(ID);
        int artistColumn = c.getColumnIndex(ARTIST);
        int artNameColumn = c.getColumnIndex(ARTNAME);
        int yearColumn = c.getColumnIndex(YEAR);
        int cityColumn = c.getColumnIndex(CITY);
        int descriptionColumn = c.getColumnIndex(DESCRIPTION);
        int filepathColumn = c.getColumnIndex(FILEPATH);
        int previewColumn = c.getColumnIndex(PREVIEW);
        int favoriteColumn = c.getColumnIndex(FAVORITE);
        int mediumColumn = c.getColumnIndex(MEDIUM);
        int yearpaintedColumn = c.getColumnIndex(YEAR_PAINTED);

        if (c != null)
            while (c.moveToNext()) {
                int id = c.getInt(idColumn);
                String artist = c.getString(artistColumn);
                String artname = c.getString(artNameColumn);
                String year = c.getString(yearColumn);
                String city = c.getString(cityColumn);
                String description = c.getString(descriptionColumn);
                String filepath = c.getString(filepathColumn);
                String preview = c.getString(previewColumn);
                String favorite = c.getString(favoriteColumn);
                String medium = c.getString(mediumColumn);
                String yearpainted = c.getString(yearpaintedColumn);

                Arte obra = new Arte(id, artist, artname, year, city,
                        description, filepath, preview, favorite, medium, yearpainted);
                // One new Arte per row, appended in cursor order.
                results.add(obra);
            }
        c.close();
        return results;
    }

    /**
     * Writes fav into the favorite column of the row with _id artID. It sets the value rather than
     * flipping it, so the caller chooses the new state: pass yes to mark a favorite, and any other
     * string, such as no, to leave the row out of every favorite query.
     */
    public void toggleFavorite(int artID, String fav) {
        // update expects its selection arguments as strings, so the int id is converted once here.
        String rowID = String.valueOf(artID);
        // Writable handle, because this is the only method that changes rows after seeding.
        myDataBase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(FAVORITE, fav);
        // The id is bound through the ? placeholder. An id with no matching row updates zero rows
        // and returns without error; the affected-row count that update returns is not used.
        myDataBase.update(TABLE, values, "_id=?", new String[]{rowID});
    }

    /**
     * Same mapping as getObras, limited to rows whose favorite is exactly yes. It returns an empty
     * list when nothing is flagged.
     */
    public ArrayList<Arte> getFavoriteObras() {
        ArrayList<Arte> results = new ArrayList<Arte>();
        myDataBase = this.getReadableDatabase();
        // This filter is the same one getFavoriteCount uses, so the list size and that count agree
        // for the same table contents.
        Cursor c = myDataBase.rawQuery("SELECT * FROM " + TABLE
                + " WHERE favorite='yes'", null);

        int idColumn = c.getColumnIndex(ID);
        int artistColumn = c.getColumnIndex(ARTIST);
        int artNameColumn = c.getColumnIndex(ARTNAME);
        int yearColumn = c.getColumnIndex(YEAR);
        int cityColumn = c.getColumnIndex(CITY);
        int descriptionColumn = c.getColumnIndex(DESCRIPTION);
        int filepathColumn = c.getColumnIndex(FILEPATH);
        int previewColumn = c.getColumnIndex(PREVIEW);
        int favoriteColumn = c.getColumnIndex(FAVORITE);
        int mediumColumn = c.getColumnIndex(MEDIUM);
        int yearpaintedColumn = c.getColumnIndex(YEAR_PAINTED);

        if (c != null)
            while (c.moveToNext()) {
                int id = c.getInt(idColumn);
                String artist = c.getString(artistColumn);
                String artname = c.getString(artNameColumn);
                String year = c.getString(yearColumn);
                String city = c.getString(cityColumn);
                String description = c.getString(descriptionColumn);
                String filepath = c.getString(filepathColumn);
                String preview = c.getString(previewColumn);
                String favorite = c.getString(favoriteColumn);
                String medium = c.getString(mediumColumn);
                String yearpainted = c.getString(yearpaintedColumn);
                Arte obra = new Arte(id, artist, artname, year, city,
                        description, filepath, preview, favorite, medium, yearpainted);
                results.add(obra);
            }
        c.close();
        return results;
    }

    /**
     * Number of rows flagged yes, found by selecting them and counting the cursor; 0 when nothing
     * is flagged.
     */
    public int getFavoriteCount() {

        int x;
        myDataBase = this.getReadableDatabase();

        Cursor c = myDataBase.rawQuery("SELECT * FROM " + TABLE + " WHERE "
                + FAVORITE + "='yes'", null);
        // getCount reports how many rows the query produced. The rows are not mapped to Arte
        // objects here, only counted.
        x = c.getCount();
        c.close();
        return x;
    }

    /**
     * Picks an id uniformly from 1 to the row count and returns that row, or null when no row has
     * that id. This relies on ids running from 1 upward without gaps, which holds for a freshly
     * seeded table.
     */
    public Arte getRandomObra() {
        Random r = new Random();
        // nextInt(n) returns 0 to n-1, so adding 1 gives 1 to n. With 34 rows, nextInt(34) yields
        // 0 to 33 and rID lands in 1 to 34. nextInt needs a positive bound, so on an empty table
        // it throws IllegalArgumentException before any query runs.
        int rID = r.nextInt(getObraCount()) + 1;

        Arte random = null;
        myDataBase = this.getReadableDatabase();
        // The same exact-id lookup as getNext, so the loop below sees at most one row.
        Cursor c = myDataBase.rawQuery("SELECT * FROM " + TABLE + " WHERE "
                + ID + "=" + rID, null);

        int idColumn = c.getColumnIndex(ID);
        int artistColumn = c.getColumnIndex(ARTIST);
        int artNameColumn = c.getColumnIndex(ARTNAME);
        int yearColumn = c.getColumnIndex(YEAR);
        int cityColumn = c.getColumnIndex(CITY);
        int descriptionColumn = c.getColumnIndex(DESCRIPTION);
        int filepathColumn = c.getColumnIndex(FILEPATH);
        int previewColumn = c.getColumnIndex(PREVIEW);
        int favoriteColumn = c.getColumnIndex(FAVORITE);
        int mediumColumn = c.getColumnIndex(MEDIUM);
        int yearpaintedColumn = c.getColumnIndex(YEAR_PAINTED);

        if (c != null)

            while (c.moveToNext()) {
                int id = c.getInt(idColumn);
                String artist = c.getString(artistColumn);
                String artname = c.getString(artNameColumn);
                String year = c.getString(yearColumn);
                String city = c.getString(cityColumn);
                String description = c.getString(descriptionColumn);
                String filepath = c.getString(filepathColumn);
                String preview = c.getString(previewColumn);
                String favorite = c.getString(favoriteColumn);
                String medium = c.getString(mediumColumn);
                String yearpainted = c.getString(yearpaintedColumn);
                // The result can be a favorite or not; this method ignores the favorite flag.
                random = new Arte(id, artist, artname, year, city,
                        description, filepath, preview, favorite, medium, yearpainted);
            }
        // Closed before returning, as in every read method, so no cursor is left open between
        // calls.
        c.close();
        return random;
    }


}
