// The Forge server's part: loads the mod, then runs each input line as a console command.
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Scanner;
import net.jalterex.originsarmorfix.OriginsArmorFix;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class ServerConsole {
	public static void main(String[] args) throws Exception {
		// The mod is built before the event is posted, so anything it puts on the event bus while
		// constructing itself receives the command registration.
		new OriginsArmorFix();
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, new CommandBuildContext()));
		CommandSourceStack console = new CommandSourceStack(message -> System.out.println(message.getString()));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			try {
				// The leading slash is dropped so that input typed with or without it runs the
				// same command; the returned int is ignored.
				dispatcher.execute(input.nextLine().replaceFirst("^/", ""), console);
			} catch (CommandSyntaxException e) {
				// A bad or unknown command prints its message and the loop reads the next line;
				// any other exception ends main.
				System.out.println(e.getMessage());
			}
		}
	}
}
